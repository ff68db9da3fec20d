/*
 * Rate-limits crash-report uploads. sendReport hands a report to the transport as an urgent event,
 * and ScheduleResultCallback then completes the caller's task. SendReportRunnable sends one
 * report, clears the dropped on-demand exception count, then sleeps. Its delay grows with
 * throttleLevel. computeThrottleLevel raises that level while the queue is full and lowers it
 * otherwise, by one for each backoff step that has passed.
 */
package app.report;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Sends crash reports through DataTransport and backs off between on-demand reports while the queue is full.
 */
public final class RateLimitedReportSender {
    /**
     * Also sets the queue capacity and the base delay between sends, 60000 / rate milliseconds.
     */
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final long backoffStepMillis;
    public final Transport<CrashlyticsReport> transport;
    public final OnDemandCounter onDemandCounter;
    public final long creationTimeMs;
    public final int maxQueueSize;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    /**
     * Kept between 0 and 100 by computeThrottleLevel and used as the exponent applied to
     * backoffBase.
     */
    public int throttleLevel;
    /**
     * Wall-clock time of the last throttle change; 0 means it has not been set yet.
     */
    public long lastUpdateTimeMs;

    public RateLimitedReportSender(Transport<CrashlyticsReport> transport,
                                   Settings settings,
                                   OnDemandCounter onDemandCounter) {
        this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
        this.backoffBase = settings.onDemandBackoffBase;
        this.backoffStepMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.transport = transport;
        this.onDemandCounter = onDemandCounter;
        this.creationTimeMs = SystemClock.elapsedRealtime();
        // The cast truncates, so a rate of 10.9 gives capacity 10; ArrayBlockingQueue throws
        // IllegalArgumentException for a capacity below 1.
        int i = (int) this.uploadRatePerMinute;
        this.maxQueueSize = i;
        this.queue = new ArrayBlockingQueue(i);
        // One worker with the bounded queue above, so tasks run one at a time and at most
        // maxQueueSize can wait.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.throttleLevel = 0;
        this.lastUpdateTimeMs = 0;
    }

    public final void sendReport(final CrashlyticsReportWithSessionId report,
                    final TaskCompletionSource<CrashlyticsReportWithSessionId> taskSource) {
        Logger.getLogger().d("Sending report through Google DataTransport: " + report.getSessionId());

        // A report sent within 2 seconds of construction asks the callback to wait on a latch
        // before completing the task.
        boolean shouldAwaitLatch = SystemClock.elapsedRealtime() - this.creationTimeMs < 2000;
        Event event = Event.ofUrgent(report.getReport());
        ScheduleResultCallback callback =
                new ScheduleResultCallback(this, taskSource, shouldAwaitLatch, report);
        transport.schedule(event, callback);
    }

    public final int computeThrottleLevel() {
        if (this.lastUpdateTimeMs == 0) {
            this.lastUpdateTimeMs = System.currentTimeMillis();
        }

        // Counts whole backoff steps since the last change: 150000 ms elapsed with 60000 ms steps
        // gives 2. backoffStepMillis must be non-zero or this division throws.
        int level = (int) ((System.currentTimeMillis() - this.lastUpdateTimeMs) / this.backoffStepMillis);

        // With throttle 3 and 2 steps, a full queue gives min(100, 5) = 5, otherwise max(0, 1) =
        // 1.
        int updatedThrottle = this.queue.size() == this.maxQueueSize ?
                Math.min(100, this.throttleLevel + level) :
                Math.max(0, this.throttleLevel - level);

        // The timestamp moves only when the level changes, so while the level holds, elapsed steps
        // keep adding up.
        if (this.throttleLevel != updatedThrottle) {
            this.throttleLevel = updatedThrottle;
            this.lastUpdateTimeMs = System.currentTimeMillis();
        }
        return updatedThrottle;
    }

    public final class SendReportRunnable implements Runnable {

        public final CrashlyticsReportWithSessionId report;
        public final TaskCompletionSource<CrashlyticsReportWithSessionId> taskSource;

        public SendReportRunnable(CrashlyticsReportWithSessionId report,
                                   TaskCompletionSource taskSource) {
            this.report = report;
            this.taskSource = taskSource;
        }

        @Override
        public final void run() {
            RateLimitedReportSender job = RateLimitedReportSender.this;
            CrashlyticsReportWithSessionId report = this.report;
            job.sendReport(report, this.taskSource);
            job.onDemandCounter.resetDroppedOnDemandExceptions();
            // For example, 10 reports per minute gives 6000 ms.
            double baseDelay = 60000.0D / job.uploadRatePerMinute;
            double throttleLevel = job.computeThrottleLevel();
            // With base 2 and throttle 3 this is 2^3 × 6000 = 48000 ms, logged as "48.00"; the
            // result is capped at 3600000 ms.
            double delay = Math.min(3600000.0D, Math.pow(job.backoffBase, throttleLevel) * baseDelay);
            Logger.getLogger().d("Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0D) + " s for report: " + report.getSessionId());
            // Truncated to whole milliseconds; the sleep holds this thread for the whole delay,
            // and an interrupt only ends it early.
            long delayMillis = (long) delay;
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
