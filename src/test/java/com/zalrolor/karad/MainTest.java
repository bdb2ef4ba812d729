/*
 * Robolectric tests that open a fresh Main before each test and drive it only through Start's
 * helpers. They press Back and Next and check the position, text, picture and sound together. The
 * tests pin down the order of positions: title 0, then fruits 1 to 30, wrapping both ways. They
 * also check when the MediaPlayer is replaced and when it is kept.
 */
package com.zalrolor.karad;

import static com.zalrolor.karad.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.Menu;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	Main main;

	@Before
	public void open() throws Exception
	{
		main = Start.open();
	}

	/**
	 * Repeats single clicks so a test can move many positions with one call; times 0 presses
	 * nothing.
	 */
	void press(String word, int times)
	{
		for (int k = 0; k < times; k++)
			Start.press(main, word);
	}

	/**
	 * The sound is read from the player's source resource, so on the title it names whatever
	 * player is still current, not a title sound.
	 */
	void assertShows(int position, String text, String picture, String sound)
	{
		assertEquals(position, main.i);
		assertEquals(text, main.text.getText().toString());
		assertEquals(picture, picture(main));
		assertEquals(sound, sound(main));
		assertTrue(main.player.isPlaying());
	}

	@Test
	public void opensOnTheTitleScreenWithTheWelcomeSound()
	{
		assertShows(0, "Fruits", "fruits", "welcome");
		assertEquals("Back", ((Button) main.findViewById(R.id.button1)).getText().toString());
		assertEquals("Next", ((Button) main.findViewById(R.id.button2)).getText().toString());
	}

	@Test
	public void nextStepsThroughTheFruitsThenTheTitleWithNoNewSound()
	{
		// Keeping the welcome player lets the test see that a new fruit sound ends and releases
		// the previous player.
		MediaPlayer welcome = main.player;
		press("next", 1);
		assertShows(1, "Apple", "apple", "apple");
		assertEquals(State.END, shadowOf(welcome).getState());
		// From 1, another 29 presses land on 30, the last fruit; one more wraps to the title at 0.
		press("next", 29);
		assertShows(30, "Wood Apple", "woodapple", "woodapple");
		MediaPlayer last = main.player;
		press("next", 1);
		// Reaching the title creates no player: the same woodapple player is kept and must still
		// be playing.
		assertShows(0, "Fruits", "fruits", "woodapple");
		assertSame(last, main.player);
		press("next", 1);
		assertShows(1, "Apple", "apple", "apple");
	}

	@Test
	public void backGoesFromTheTitleToTheLastFruitAndFromAppleToTheTitle()
	{
		// Back from the title wraps to 30, the last fruit.
		press("back", 1);
		assertShows(30, "Wood Apple", "woodapple", "woodapple");
		MediaPlayer woodapple = main.player;
		press("back", 29);
		// After the 29 presses back to 1, the player created at 30 has been replaced and ended.
		assertEquals(State.END, shadowOf(woodapple).getState());
		assertShows(1, "Apple", "apple", "apple");
		MediaPlayer last = main.player;
		press("back", 1);
		assertShows(0, "Fruits", "fruits", "apple");
		assertSame(last, main.player);
	}

	@Test
	public void optionsMenuHoldsSettings()
	{
		Menu menu = menu(main);
		assertEquals(1, menu.size());
		assertEquals(R.id.menu_settings, menu.getItem(0).getItemId());
		assertEquals("Settings", menu.getItem(0).getTitle().toString());
	}

	@Test
	public void everyPositionShowsOneFruitTheSameWayForwardAndBack()
	{
		// Each list is kept in ascending position order: forward appends and backward inserts at
		// index 0. Equal lists mean every position looks the same whichever way it is reached.
		List<String> forward = new ArrayList<>(), backward = new ArrayList<>();
		for (int k = 1; k <= 30; k++)
		{
			press("next", 1);
			// At every fruit the image and the sound share one resource name, for example "apple"
			// for both.
			assertEquals(picture(main), sound(main));
			forward.add(describe(main));
		}
		// This press wraps from 30 to the title, so the first Back press in the loop reaches 30.
		press("next", 1);
		for (int k = 30; k >= 1; k--)
		{
			press("back", 1);
			assertEquals(picture(main), sound(main));
			backward.add(0, describe(main));
		}
		assertEquals(forward, backward);
	}
}
