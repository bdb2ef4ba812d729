/*
 * install() must run before the app creates its first MediaPlayer, which is why Start.open calls
 * it first. It registers one global provider with ShadowMediaPlayer that every later data source
 * goes through.
 */
package com.zalrolor.karad;

import android.content.res.Resources;
import android.net.Uri;
import java.io.BufferedInputStream;
import java.io.IOException;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's speaker: Robolectric's MediaPlayer plays only the data sources that
 * ShadowMediaPlayer has media info for. Each "android.resource://package/id" source whose raw
 * resource opens in the app's resources and reads as audio gets media info with its real length;
 * any other gets none, so MediaPlayer.create(...) returns null for a missing sound as on a device.
 */
final class Speaker
{
	static void install()
	{
		ShadowMediaPlayer.setMediaInfoProvider(source ->
		{
			// The shadow hands over the source without a public getter, so the URI string is read
			// from its dataSource field.
			String uri = ReflectionHelpers.getField(source, "dataSource");
			Resources res = RuntimeEnvironment.getApplication().getResources();
			// The URI's last path segment is parsed as the raw resource id. The
			// BufferedInputStream wrapper gives AudioSystem the mark/reset support it needs to
			// detect the file format.
			try (AudioInputStream in = AudioSystem.getAudioInputStream(new BufferedInputStream(
					res.openRawResource(Integer.parseInt(Uri.parse(uri).getLastPathSegment())))))
			{
				// Duration in milliseconds is frames × 1000 / frame rate; for example, 88200
				// frames at 44100 Hz give 2000.
				return new MediaInfo((int) (1000 * in.getFrameLength() / in.getFormat().getFrameRate()), 0);
			}
			catch (Resources.NotFoundException | NumberFormatException | IOException | UnsupportedAudioFileException e)
			{
				// Returning null leaves the source with no media info, whether the id is
				// unparsable, missing or not readable audio.
				return null;
			}
		});
	}
}
