/*
 * Defers one call with two operands until an executor runs it, chosen by an action id. Ids 0 to 4
 * cast the receiver and the argument and pass both to a static helper. Id 5 runs the argument task
 * under a thread name taken from the receiver supplier. Any other id runs the task for a semaphore
 * guard, then frees its permit and asks the guard to schedule the next task. Both wrapping paths
 * do their cleanup in finally, so it happens even when the task throws. The exception still
 * reaches the caller of run.
 */
package androidx.camera.video.internal.audio;

import executor.SemaphoreGuard;

import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.tb;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Semaphore;

public final class f_2 implements Runnable {

  public final int ooooooo;

  public final Object Ooooooo;

  public final Object oOooooo;

  public f_2(int action, Object receiver, Object argument) {
    this.ooooooo = action;
    this.Ooooooo = receiver;
    this.oOooooo = argument;
  }

  @Override
  public final void run() {
    // The action id selects which call this runnable performs.
    switch (this.ooooooo) {
      case 0:
        AudioSource.oOooooo(
            (AudioSource.AudioSourceCallback) this.Ooooooo, (Throwable) this.oOooooo);
        return;
      case 1:
        DispatchQueue.ooooooo((DispatchQueue) this.Ooooooo, (Runnable) this.oOooooo);
        return;
      case 2:
        VideoRendererEventListener.EventDispatcher.Ooooooo(
            (VideoRendererEventListener.EventDispatcher) this.Ooooooo, (Exception) this.oOooooo);
        return;
      case 3:
        MultiInstanceInvalidationClient$callback$1.ooooooo(
            (MultiInstanceInvalidationClient) this.Ooooooo, (String[]) this.oOooooo);
        return;
      case 4:
        tb.oOOoooo((tb) this.Ooooooo, (b_2) this.oOooooo);
        return;
      case 5:
        {
          // Runs the task under the supplied thread name and restores the old name afterwards.
          Supplier nameSupplier = (Supplier) this.Ooooooo;
          Runnable task = (Runnable) this.oOooooo;
          Thread thread = Thread.currentThread();
          // The current name is read before any rename, so the finally block has the value to put
          // back.
          String oldName = thread.getName();
          // The helper's boolean result decides whether the old name is restored; when it returns
          // false the thread is left untouched afterwards.
          boolean renamed = Callables.Ooooooo((String) nameSupplier.get(), thread);
          try {
            task.run();
          } finally {
            if (renamed) {
              Callables.Ooooooo(oldName, thread);
            }
          }
          return;
        }
      default:
        {
          // Frees the permit once the task is done, then lets the guard continue.
          SemaphoreGuard guard = (SemaphoreGuard) this.Ooooooo;
          Runnable task = (Runnable) this.oOooooo;
          Semaphore semaphore = guard.semaphore;
          try {
            task.run();
          } finally {
            // The permit is released before the guard is asked to continue, so the next scheduled
            // task can acquire it; a throwing task still frees its permit.
            semaphore.release();
            guard.scheduleNext();
          }
          return;
        }
    }
  }
}
