/*
 * Defers one call until an executor runs it. The call is picked by an action id and applied to a
 * receiver and an argument fixed at construction. Ids 0 to 2 pass the pair to a static helper on
 * the receiver's type. Every other id treats the pair as an event-bus subscriber and an event. It
 * delivers the event reflectively and routes a subscriber failure to the bus's exception handler.
 */
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.logging.Level;

import eventbus.EventSubscriber;

public final class c_2 implements Runnable {

  /**
   * Only 0, 1 and 2 have their own case; every other value, negatives included, takes the
   * event-delivery path.
   */
  public final int ooooooo;

  public final Object Ooooooo;

  public final Object oOooooo;

  public c_2(int action, Object receiver, Object argument) {
    this.ooooooo = action;
    this.Ooooooo = receiver;
    this.oOooooo = argument;
  }

  @Override
  public final void run() {
    // The action id selects which call this runnable performs.
    switch (this.ooooooo) {
      case 0:
        AudioSource.OoOoooo((AudioSource) this.Ooooooo, (CallbackToFutureAdapter.Completer) this.oOooooo);
        return;
      case 1:
        AudioRendererEventListener.EventDispatcher.oOooooo(
            (AudioRendererEventListener.EventDispatcher) this.Ooooooo, (DecoderCounters) this.oOooooo);
        return;
      case 2:
        DownloadHelper.ooOoooo((DownloadHelper) this.Ooooooo, (DownloadHelper.Callback) this.oOooooo);
        return;
      default:
        {
          // Delivers the event; a failing subscriber goes to the bus's exception handler.
          EventSubscriber subscriber = (EventSubscriber) this.Ooooooo;
          Object event = this.oOooooo;
          try {
            subscriber.invokeSubscriberMethod(event);
          } catch (InvocationTargetException e) {
            // The reflection wrapper is removed so the handler sees the exception the subscriber
            // method itself threw.
            Throwable cause = e.getCause();
            EventBus bus = subscriber.bus;
            SubscriberExceptionContext context =
                new SubscriberExceptionContext(bus, event, subscriber.target, subscriber.method);
            // Both checks throw NullPointerException on null, before the handler is reached.
            Preconditions.checkNotNull(cause);
            Preconditions.checkNotNull(context);
            try {
              // This call runs inside its own try so that a failing handler cannot escape run.
              bus.oOooooo.handleException(cause, context);
            } catch (Throwable handlerError) {
              String message =
                  String.format(
                      Locale.ROOT,
                      "Exception %s thrown while handling exception: %s",
                      handlerError,
                      cause);
              // A second failure is only logged at SEVERE, with both exceptions named in the
              // message, and run then returns normally.
              EventBus.OoOoooo.log(Level.SEVERE, message, handlerError);
            }
          }
          return;
        }
    }
  }
}
