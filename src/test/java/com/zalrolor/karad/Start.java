/*
 * Shared helpers for MainTest and a runnable test that prints what a user would see. open launches
 * the activity, press and menu act on it, and picture, sound and describe read its current state
 * back from resource ids. Every helper except open needs the Main that open returned.
 */
package com.zalrolor.karad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, which stands in for a device, and presses its buttons as a user
 * would: mvn -q test -Dtest=Start -Dpress=next,next,back,menu
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	/** Opens the manifest's launcher activity, as a device's launcher does. */
	static Main open() throws Exception
	{
		// Opening plays the welcome sound, so the media-info provider has to be in place before
		// the activity is created.
		Speaker.install();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class comes from the manifest's launch intent. The cast to Main fails if another
		// activity is the launcher.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The lifecycle is run through visible so that the views are attached and clicks and the
		// menu behave as on screen.
		return (Main) Robolectric.buildActivity(type, launch).create().start().resume().visible().get();
	}

	/** Clicks Back or Next in the layout, so that its android:onClick calls Main. */
	static void press(Main main, String word)
	{
		// Any word other than "back", including "next", clicks button2.
		main.findViewById(word.equals("back") ? R.id.button1 : R.id.button2).performClick();
	}

	/** Opens the options menu and gives the menu that the action bar holds. */
	static Menu menu(Main main)
	{
		main.openOptionsMenu();
		// Idling the main looper runs posted menu work before the view tree is searched.
		shadowOf(Looper.getMainLooper()).idle();
		return find(main.getWindow().getDecorView()).getMenu();
	}

	/**
	 * Depth-first search of the view tree that returns the first ActionMenuView, or null if none.
	 * In that case menu(...) throws NullPointerException.
	 */
	static ActionMenuView find(View view)
	{
		ActionMenuView found = view instanceof ActionMenuView ? (ActionMenuView) view : null;
		for (int k = 0; found == null && view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++)
			found = find(((ViewGroup) view).getChildAt(k));
		return found;
	}

	static String picture(Main main)
	{
		// Gives the entry name of the resource the displayed drawable was created from, for
		// example "apple".
		return main.getResources().getResourceEntryName(shadowOf(main.image.getDrawable()).getCreatedFromResId());
	}

	static String sound(Main main)
	{
		return main.getResources().getResourceEntryName(shadowOf(main.player).getSourceResId());
	}

	static String describe(Main main)
	{
		return "position " + main.i + ", text " + main.text.getText() + ", picture " + picture(main)
				+ ", sound " + sound(main) + (main.player.isPlaying() ? " playing" : " stopped");
	}

	@Test
	public void run() throws Exception
	{
		Main main = open();
		System.out.println("open: " + describe(main));
		// With no property the split yields one empty word, which matches nothing, so only the
		// opening line prints; unknown words are skipped silently.
		for (String word : System.getProperty("press", "").split(","))
		{
			if (word.equals("menu"))
			{
				Menu menu = menu(main);
				StringBuilder titles = new StringBuilder("menu:");
				for (int k = 0; k < menu.size(); k++)
					titles.append(' ').append(menu.getItem(k).getTitle());
				System.out.println(titles);
			}
			else if (word.equals("next") || word.equals("back"))
			{
				press(main, word);
				System.out.println(word + ": " + describe(main));
			}
		}
	}
}
