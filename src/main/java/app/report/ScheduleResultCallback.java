/*
 * Receives the transport's scheduling result for one report and settles the caller's task. A
 * non-null exception fails the task. Otherwise, for reports flagged as sent soon after the sender
 * was created, it starts a thread running c_2 with the owner and a new latch. It then waits for
 * that latch before setting the report as the task's result.
 */
package app.report;

import androidx.camera.camera2.interop.c_2;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Completes the report task once DataTransport has scheduled the report, or fails it with the scheduling error.
 */
public final class ScheduleResultCallback implements TransportScheduleCallback {
    public final RateLimitedReportSender owner;
    public final TaskCompletionSource taskSource;
    public final boolean awaitLatch;
    public final CrashlyticsReportWithSessionId report;

    public ScheduleResultCallback(RateLimitedReportSender job, TaskCompletionSource taskSource, boolean awaitLatch, CrashlyticsReportWithSessionId report) {
        this.owner = job;
        this.taskSource = taskSource;
        this.awaitLatch = awaitLatch;
        this.report = report;
    }

    @Override
    public final void onSchedule(Exception exception) {
        RateLimitedReportSender owner = this.owner;
        owner.getClass();
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
        } else {
            if (this.awaitLatch) {
                final CountDownLatch latch = new CountDownLatch(1);
                (new Thread(new c_2(6, owner, latch))).start();
                // Waits at most 2 seconds and keeps waiting through interrupts, so the result is
                // set once the latch opens or the timeout passes, whichever comes first.
                Utils.awaitUninterruptibly(latch, 2, TimeUnit.SECONDS);
            }
            // trySetResult and trySetException leave an already completed task unchanged instead
            // of throwing.
            taskCompletionSource.trySetResult(this.report);
        }
    }
}
