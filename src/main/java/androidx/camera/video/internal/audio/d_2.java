/*
 * Defers a single no-argument call until an executor runs it. The call is chosen by an action id,
 * and the receiver is cast to the matching type and passed to a static helper. Ids 0 to 6 have
 * their own cases, and any other id goes to the time-picker call. A receiver of the wrong type for
 * its id fails with a ClassCastException at run time.
 */
package androidx.camera.video.internal.audio;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.room.AutoCloser;

import com.applovin.impl.q9;
import com.applovin.impl.rk;
import com.applovin.impl.y4;
import com.google.android.material.timepicker.MaterialTimePicker;

public final class d_2 implements Runnable {

  public final int ooooooo;

  public final Object Ooooooo;

  /**
   * Takes the receiver first and the id second, the reverse of the three-argument runnables in
   * this package.
   */
  public d_2(Object receiver, int action) {
    this.ooooooo = action;
    this.Ooooooo = receiver;
  }

  @Override
  public final void run() {
    // The action id selects which call this runnable performs.
    switch (this.ooooooo) {
      case 0:
        AudioSource.OOoOooo((AudioSource) this.Ooooooo);
        return;
      case 1:
        AndroidComposeViewAccessibilityDelegateCompat.ooooooo(
            (AndroidComposeViewAccessibilityDelegateCompat) this.Ooooooo);
        return;
      case 2:
        AutoCloser.ooooooo((AutoCloser) this.Ooooooo);
        return;
      case 3:
        com.applovin.impl.mediation.g_2.OoOoooo(
            (com.applovin.impl.mediation.g_2) this.Ooooooo);
        return;
      case 4:
        q9.oOoOooo((q9) this.Ooooooo);
        return;
      case 5:
        rk.ooooooo((rk) this.Ooooooo);
        return;
      case 6:
        y4.OoOoooo((y4) this.Ooooooo);
        return;
      // Any id outside 0 to 6 lands here, so a wrong id casts the receiver to MaterialTimePicker.
      default:
        MaterialTimePicker.Ooooooo((MaterialTimePicker) this.Ooooooo);
    }
  }
}
