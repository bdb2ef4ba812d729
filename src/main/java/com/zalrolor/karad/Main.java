/*
 * Steps an activity through a fixed cycle of slides: a title slide at index 0 and thirty fruit
 * slides at 1 to 30, each pairing a drawable, a string and a raw sound. onCreate finds the image
 * and text views and starts the welcome sound. next and back move the shared index i one step
 * forward or backward, wrapping between 30 and the title, and update both views from the new
 * index. Each fruit slide creates and starts a fresh MediaPlayer, stores it in player and then
 * releases the one it replaced, so only the latest player stays referenced. onDestroy releases
 * whichever player is current.
 */
package com.zalrolor.karad;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Main extends Activity 
{
	/**
	 * Current slide index, shared by next and back: 0 is the title slide and 1 to 30 each select
	 * one fruit. next keeps it in 0..30 by resetting to 0 after passing 30. back lifts any value
	 * of 0 or below to 31 before decrementing, so from the title it lands on 30.
	 */
	public int i=0; 
	/**
	 * Both views are looked up once in onCreate; next and back write to them without null checks,
	 * so they rely on onCreate having run with a layout that contains these ids.
	 */
	public TextView text; 
	public ImageView image;
	/**
	 * Holds only the most recently created player; a step that creates a new one releases the
	 * one it replaces.
	 */
	public MediaPlayer player;
	/**
	 * Inflates the layout, caches the two views and starts the welcome clip; that first player
	 * becomes the one a later next, back or onDestroy releases.
	 */
	public void onCreate(Bundle b)
	{
		super.onCreate(b);
		setContentView(R.layout.main);
		image =findViewById(R.id.imageView1);
		text =findViewById(R.id.textView1);
		player=MediaPlayer.create(this,R.raw.welcome);
		player.start();		
	}
	/**
	 * Moves one slide forward. The View argument is not read; the method only reads and writes i,
	 * the two views and player.
	 */
	public void next(View v)
	{ 
		// Kept so that, after the branches below, the method can tell whether a new player
		// replaced it and release the old one only in that case.
		MediaPlayer old=player;
		// Advance first, then select: each if below tests the new value, and at most one of them
		// matches since they test distinct values.
		i=i+1;
		// Each fruit branch has the same steps: set the image, set the text, then create and start
		// a player from the matching raw resource. Adding a slide needs a new branch here and in
		// back, plus raising the 31 bounds in both methods.
		if(i==1)
		{
			image.setImageResource(R.drawable.apple);
			text.setText(R.string.fr1);
			player=MediaPlayer.create(this, R.raw.apple);
			player.start();		
		 }
		if(i==2)
		{
			image.setImageResource(R.drawable.apricot);
			text.setText(R.string.fr2);
			player=MediaPlayer.create(this, R.raw.apricot);
			player.start();	
		 }
		if(i==3)
		{
			image.setImageResource(R.drawable.banana);
			text.setText(R.string.fr3);
			player=MediaPlayer.create(this, R.raw.banana);
			player.start();	
		 } 
		if(i==4)
		{
			image.setImageResource(R.drawable.blueberry);
			text.setText(R.string.fr4);
			player=MediaPlayer.create(this,R.raw.blueberry);
			player.start();	
		 } 
		if(i==5)
		{
			image.setImageResource(R.drawable.cherry);
			text.setText(R.string.fr5);
			player=MediaPlayer.create(this,R.raw.cherry);
			player.start();	
		 } 
		if(i==6)
		{
			image.setImageResource(R.drawable.coconut);
			text.setText(R.string.fr6);
			player=MediaPlayer.create(this, R.raw.coconut);
			player.start();	
		 } 
		if(i==7)
		{
			image.setImageResource(R.drawable.custardapple);
			text.setText(R.string.fr7);
			player=MediaPlayer.create(this, R.raw.custardapple);
			player.start();	
		 } 
		if(i==8)
		{
			image.setImageResource(R.drawable.figfruit);
			text.setText(R.string.fr8);
			player=MediaPlayer.create(this, R.raw.figfruit);
			player.start();	
		 } 
		if(i==9)
		{
			image.setImageResource(R.drawable.gooseberry);
			text.setText(R.string.fr9);
			player=MediaPlayer.create(this, R.raw.gooseberry);
			player.start();	
		 } 
		if(i==10)
		{
			image.setImageResource(R.drawable.grapes);
			text.setText(R.string.fr10);
			player=MediaPlayer.create(this, R.raw.grapes);
			player.start();	
		 } 
		if(i==11)
		{
			image.setImageResource(R.drawable.guava);
			text.setText(R.string.fr11);
			player=MediaPlayer.create(this, R.raw.guava);
			player.start();	
		 } 
		if(i==12)
		{
			image.setImageResource(R.drawable.jackfruit);
			text.setText(R.string.fr12);
			player=MediaPlayer.create(this, R.raw.jackfruit);
			player.start();	
		 } 
		if(i==13)
		{
			image.setImageResource(R.drawable.jambul);
			text.setText(R.string.fr13);
			player=MediaPlayer.create(this, R.raw.jambul);
			player.start();	
		 } 
		if(i==14)
		{
			image.setImageResource(R.drawable.kiwifruit);
			text.setText(R.string.fr14);
			player=MediaPlayer.create(this, R.raw.kiwifruit);
			player.start();	
		 } 
		if(i==15)
		{
			image.setImageResource(R.drawable.lemon);
			text.setText(R.string.fr15);
			player=MediaPlayer.create(this, R.raw.lemon);
			player.start();	
		 } 
		if(i==16)
		{
			image.setImageResource(R.drawable.mango);
			text.setText(R.string.fr16);
			player=MediaPlayer.create(this, R.raw.mango);
			player.start();	
		 } 
		if(i==17)
		{
			image.setImageResource(R.drawable.melon);
			text.setText(R.string.fr17);
			player=MediaPlayer.create(this, R.raw.melon);
			player.start();	
		 } 
		if(i==18)
		{
			image.setImageResource(R.drawable.orange);
			text.setText(R.string.fr18);
			player=MediaPlayer.create(this, R.raw.orange);
			player.start();	
		 } 
		if(i==19)
		{
			image.setImageResource(R.drawable.papaya);
			text.setText(R.string.fr19);
			player=MediaPlayer.create(this, R.raw.papaya);
			player.start();	
		 } 
		if(i==20)
		{
			image.setImageResource(R.drawable.peach);
			text.setText(R.string.fr20);
			player=MediaPlayer.create(this, R.raw.peach);
			player.start();	
		 } 
		if(i==21)
		{
			image.setImageResource(R.drawable.pineapple);
			text.setText(R.string.fr21);
			player=MediaPlayer.create(this, R.raw.pineapple);
			player.start();	
		 } 
		if(i==22)
		{
			image.setImageResource(R.drawable.pomegranate);
			text.setText(R.string.fr22);
			player=MediaPlayer.create(this, R.raw.pomegranate);
			player.start();	
		 } 
		if(i==23)
		{
			image.setImageResource(R.drawable.sapota);
			text.setText(R.string.fr23);
			player=MediaPlayer.create(this, R.raw.sapota);
			player.start();	
		 } 
		if(i==24)
		{
			image.setImageResource(R.drawable.starfruit);
			text.setText(R.string.fr24);
			player=MediaPlayer.create(this, R.raw.starfruit);
			player.start();	
		 } 
		if(i==25)
		{
			image.setImageResource(R.drawable.strawberry);
			text.setText(R.string.fr25);
			player=MediaPlayer.create(this, R.raw.strawberry);
			player.start();	
		 } 
		if(i==26)
		{
			image.setImageResource(R.drawable.sweetlemon);
			text.setText(R.string.fr26);
			player=MediaPlayer.create(this, R.raw.sweetlemon);
			player.start();	
		 } 
		if(i==27)
		{
			image.setImageResource(R.drawable.tamarind);
			text.setText(R.string.fr27);
			player=MediaPlayer.create(this, R.raw.tamarind);
			player.start();	
		 } 
		if(i==28)
		{
			image.setImageResource(R.drawable.uglifruit);
			text.setText(R.string.fr28);
			player=MediaPlayer.create(this, R.raw.uglifruit);
			player.start();	
		 } 
		if(i==29)
		{
			image.setImageResource(R.drawable.watermelon);
			text.setText(R.string.fr29);
			player=MediaPlayer.create(this, R.raw.watermelon);
			player.start();	
		 } 
		if(i==30)
		{
			image.setImageResource(R.drawable.woodapple);
			text.setText(R.string.fr30);
			player=MediaPlayer.create(this, R.raw.woodapple);
			player.start();	
		 } 
		// Past the last fruit, for example next at i=30 makes i=31: the title slide is shown and i
		// resets to 0, so the following next shows fruit 1. No player is created here, so the
		// current clip is not released and may keep playing.
		if(i>=31)
		{
			image.setImageResource(R.drawable.fruits);
			text.setText(R.string.frt);
			i=0; 
		 } 
		// Release happens after the new player has started; releasing the old one stops its clip
		// if it is still playing. Comparing references leaves the current player alone when no
		// branch replaced it, so the field never points at a released player after this line.
		if(player!=old) old.release();
	}
	/**
	 * Moves one slide backward with the same branch layout as next but wraps the other way: from
	 * the title at 0 it goes to fruit 30.
	 */
	public void back(View v)
	{
		MediaPlayer old=player;
		// Example: i=0 becomes 31 here and 30 after the decrement, showing woodapple; i=1 becomes
		// 0 and shows the title.
		if(i<=0)
		{
			i=31;
		}
		i=i-1;
		{
		// Like the title branch in next, this creates no player, so the clip started for fruit 1
		// is not released by this call and may finish playing.
		if(i==0)
		{
			image.setImageResource(R.drawable.fruits);
			text.setText(R.string.frt);
		 }
		if(i==1)
		{
			image.setImageResource(R.drawable.apple);
			text.setText(R.string.fr1);
			player=MediaPlayer.create(this, R.raw.apple);
			player.start();		
		 }
		if(i==2)
		{
			image.setImageResource(R.drawable.apricot);
			text.setText(R.string.fr2);
			player=MediaPlayer.create(this, R.raw.apricot);
			player.start();	
		 }
		if(i==3)
		{
			image.setImageResource(R.drawable.banana);
			text.setText(R.string.fr3);
			player=MediaPlayer.create(this, R.raw.banana);
			player.start();	
		 } 
		if(i==4)
		{
			image.setImageResource(R.drawable.blueberry);
			text.setText(R.string.fr4);
			player=MediaPlayer.create(this,R.raw.blueberry);
			player.start();	
		 } 
		if(i==5)
		{
			image.setImageResource(R.drawable.cherry);
			text.setText(R.string.fr5);
			player=MediaPlayer.create(this,R.raw.cherry);
			player.start();	
		 } 
		if(i==6)
		{
			image.setImageResource(R.drawable.coconut);
			text.setText(R.string.fr6);
			player=MediaPlayer.create(this, R.raw.coconut);
			player.start();	
		 } 
		if(i==7)
		{
			image.setImageResource(R.drawable.custardapple);
			text.setText(R.string.fr7);
			player=MediaPlayer.create(this, R.raw.custardapple);
			player.start();	
		 } 
		if(i==8)
		{
			image.setImageResource(R.drawable.figfruit);
			text.setText(R.string.fr8);
			player=MediaPlayer.create(this, R.raw.figfruit);
			player.start();	
		 } 
		if(i==9)
		{
			image.setImageResource(R.drawable.gooseberry);
			text.setText(R.string.fr9);
			player=MediaPlayer.create(this, R.raw.gooseberry);
			player.start();	
		 } 
		if(i==10)
		{
			image.setImageResource(R.drawable.grapes);
			text.setText(R.string.fr10);
			player=MediaPlayer.create(this, R.raw.grapes);
			player.start();	
		 } 
		if(i==11)
		{
			image.setImageResource(R.drawable.guava);
			text.setText(R.string.fr11);
			player=MediaPlayer.create(this, R.raw.guava);
			player.start();	
		 } 
		if(i==12)
		{
			image.setImageResource(R.drawable.jackfruit);
			text.setText(R.string.fr12);
			player=MediaPlayer.create(this, R.raw.jackfruit);
			player.start();	
		 } 
		if(i==13)
		{
			image.setImageResource(R.drawable.jambul);
			text.setText(R.string.fr13);
			player=MediaPlayer.create(this, R.raw.jambul);
			player.start();	
		 } 
		if(i==14)
		{
			image.setImageResource(R.drawable.kiwifruit);
			text.setText(R.string.fr14);
			player=MediaPlayer.create(this, R.raw.kiwifruit);
			player.start();	
		 } 
		if(i==15)
		{
			image.setImageResource(R.drawable.lemon);
			text.setText(R.string.fr15);
			player=MediaPlayer.create(this, R.raw.lemon);
			player.start();	
		 } 
		if(i==16)
		{
			image.setImageResource(R.drawable.mango);
			text.setText(R.string.fr16);
			player=MediaPlayer.create(this, R.raw.mango);
			player.start();	
		 } 
		if(i==17)
		{
			image.setImageResource(R.drawable.melon);
			text.setText(R.string.fr17);
			player=MediaPlayer.create(this, R.raw.melon);
			player.start();	
		 } 
		if(i==18)
		{
			image.setImageResource(R.drawable.orange);
			text.setText(R.string.fr18);
			player=MediaPlayer.create(this, R.raw.orange);
			player.start();	
		 } 
		if(i==19)
		{
			image.setImageResource(R.drawable.papaya);
			text.setText(R.string.fr19);
			player=MediaPlayer.create(this, R.raw.papaya);
			player.start();	
		 } 
		if(i==20)
		{
			image.setImageResource(R.drawable.peach);
			text.setText(R.string.fr20);
			player=MediaPlayer.create(this, R.raw.peach);
			player.start();	
		 } 
		if(i==21)
		{
			image.setImageResource(R.drawable.pineapple);
			text.setText(R.string.fr21);
			player=MediaPlayer.create(this, R.raw.pineapple);
			player.start();	
		 } 
		if(i==22)
		{
			image.setImageResource(R.drawable.pomegranate);
			text.setText(R.string.fr22);
			player=MediaPlayer.create(this, R.raw.pomegranate);
			player.start();	
		 } 
		if(i==23)
		{
			image.setImageResource(R.drawable.sapota);
			text.setText(R.string.fr23);
			player=MediaPlayer.create(this, R.raw.sapota);
			player.start();	
		 } 
		if(i==24)
		{
			image.setImageResource(R.drawable.starfruit);
			text.setText(R.string.fr24);
			player=MediaPlayer.create(this, R.raw.starfruit);
			player.start();	
		 } 
		if(i==25)
		{
			image.setImageResource(R.drawable.strawberry);
			text.setText(R.string.fr25);
			player=MediaPlayer.create(this, R.raw.strawberry);
			player.start();	
		 } 
		if(i==26)
		{
			image.setImageResource(R.drawable.sweetlemon);
			text.setText(R.string.fr26);
			player=MediaPlayer.create(this, R.raw.sweetlemon);
			player.start();	
		 } 
		if(i==27)
		{
			image.setImageResource(R.drawable.tamarind);
			text.setText(R.string.fr27);
			player=MediaPlayer.create(this, R.raw.tamarind);
			player.start();	
		 } 
		if(i==28)
		{
			image.setImageResource(R.drawable.uglifruit);
			text.setText(R.string.fr28);
			player=MediaPlayer.create(this, R.raw.uglifruit);
			player.start();	
		 } 
		if(i==29)
		{
			image.setImageResource(R.drawable.watermelon);
			text.setText(R.string.fr29);
			player=MediaPlayer.create(this, R.raw.watermelon);
			player.start();	
		 } 
		if(i==30)
		{
			image.setImageResource(R.drawable.woodapple);
			text.setText(R.string.fr30);
			player=MediaPlayer.create(this, R.raw.woodapple);
			player.start();	
		 } 
		}
		// Same rule as in next: release only when one of the fruit branches swapped in a new
		// player.
		if(player!=old) old.release();
		}
	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Releases the last stored player; earlier ones were already released by next or back when
	 * they were replaced. The release comes before super.onDestroy.
	 */
	@Override
	protected void onDestroy()
	{
		player.release();
		super.onDestroy();
	}

}
