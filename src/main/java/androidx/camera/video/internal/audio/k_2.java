/*
 * Defers one no-argument call until an executor runs it, chosen by an action id. The receiver is
 * cast to the type that id expects and handed to a static helper. Ids 0 to 6 have their own cases,
 * and any other id casts to yp.b_2. A mismatched receiver fails with a ClassCastException when run
 * executes.
 */
package androidx.camera.video.internal.audio;

import com.zendara.voice.translate.floating.service.TranslateServiceManager;
import com.applovin.exoplayer2.ui.b_2;
import com.applovin.impl.mg;
import com.applovin.impl.sg;
import com.applovin.impl.v9;
import com.applovin.impl.xm;
import com.applovin.impl.yp;

public final class k_2 implements Runnable {

  public final int ooooooo;

  public final Object Ooooooo;

  /**
   * The receiver comes before the id here, matching d_2 rather than the three-argument runnables.
   */
  public k_2(Object receiver, int action) {
    this.ooooooo = action;
    this.Ooooooo = receiver;
  }

  @Override
  public final void run() {
    // The action id selects which call this runnable performs.
    switch (this.ooooooo) {
      case 0:
        BufferedAudioStream.oOooooo((BufferedAudioStream) this.Ooooooo);
        return;
      case 1:
        TranslateServiceManager.runBindService((TranslateServiceManager) this.Ooooooo);
        return;
      case 2:
        b_2.Ooooooo((b_2) this.Ooooooo);
        return;
      case 3:
        mg.OOooooo((mg) this.Ooooooo);
        return;
      case 4:
        sg.ooooOoo((sg) this.Ooooooo);
        return;
      case 5:
        v9.OOoOooo((v9) this.Ooooooo);
        return;
      case 6:
        xm.oOooooo((xm) this.Ooooooo);
        return;
      // Catches every id outside 0 to 6, including negative values.
      default:
        yp.oOooooo((yp.b_2) this.Ooooooo);
        return;
    }
  }
}
