/*
 * Receives the text-to-speech engine's init callback and ignores its status, so success and
 * failure are treated alike.
 */
package com.zendara.voice.translate.base;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

  public TtsInitListener() {
  }

  @Override
  public final void onInit(int status) {
  }
}
