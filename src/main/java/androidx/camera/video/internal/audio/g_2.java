/*
 * Builds a new AudioStreamImpl from the given settings and context on every create call.
 */
package androidx.camera.video.internal.audio;

import android.content.Context;

public final class g_2 implements AudioStreamFactory {

  @Override
  public final AudioStream create(AudioSettings settings, Context context)
      throws AudioStream.AudioStreamException {
    return new AudioStreamImpl(settings, context);
  }
}
