/*
 * Adapts one wrapped object to six callback interfaces by forwarding each callback to a call on
 * that object, cast to the type the callback needs. An instance is built for one interface. Any
 * other callback fails with a ClassCastException when its cast does not match the wrapped object.
 * Each callback reads the single shared field and does no work of its own beyond the cast and the
 * forward.
 */
package androidx.camera.video.internal.audio;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener;
import com.zendara.voice.translate.ui.splash.SplashActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CountDownLatch;

public final class a_2
    implements ShowAdsListener,
        ListenerSet.Event,
        FirebaseInstanceIdInternal.NewTokenListener,
        CallbackToFutureAdapter.Resolver,
        Continuation,
        DoubleFunction {

  // The object every callback forwards to; its type depends on the interface in use.
  public final Object ooooooo;

  public a_2(Object target) {
    this.ooooooo = target;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    return AudioSource.ooooooo((AudioSource) this.ooooooo, completer);
  }

  @Override
  public final double invoke(double value) {
    return Rgb.Ooooooo((Rgb) this.ooooooo, value);
  }

  @Override
  public final void onNewToken(String token) {
    ((FirebaseMessaging) this.ooooooo).OoOoooo(token);
  }

  @Override
  public final void onShowCompleted(ShowAdsListener.CodeType type) {
    SplashActivity.onSplashAdDismissed((SplashActivity) this.ooooooo, type);
  }

  @Override
  public final void invoke(Object listener) {
    // ListenerSet hands the listener over as a plain Object, so it is cast to Player.Listener
    // before both values go to the static helper.
    SimpleBasePlayer.ooOoooo((SimpleBasePlayer.State) this.ooooooo, (Player.Listener) listener);
  }

  @Override
  public final Object then(Task task) {
    ((CountDownLatch) this.ooooooo).countDown();
    return null;
  }
}
