/*
 * A countdown timer that passes each tick on to registered CountDownSaleCallback listeners and
 * tracks a running flag. Each listener is added once, and nulls and duplicates are skipped.
 * Listeners get the remaining millis on every tick, then one last onTick call with -1 at the end,
 * which is the interface's only finish signal. run sets running before starting the timer, and
 * onFinish clears it.
 */
package com.zendara.voice.translate.purchase.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;

public class CountDownSaleEvent extends CountDownTimer {
    public final ArrayList<CountDownSaleCallback> callbacks = new ArrayList<>();
    public boolean running = false;

    public interface CountDownSaleCallback {
        void onTick(long millisUntilFinished);
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownSaleEvent(long millisInFuture,
                              long countDownInterval) {
        super(millisInFuture,
                countDownInterval);
    }

    public void addCallback(CountDownSaleCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void onFinish() {
        running = false;
        try {
            for (CountDownSaleCallback callback : callbacks) {
                if (callback != null) {
                    // -1 is never a real remaining time, so listeners can tell the finish apart
                    // from a tick.
                    callback.onTick(-1);
                }

            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        running = true;
        // Listeners must not add or remove callbacks while being notified, because this loop walks
        // the list directly and, unlike onFinish, has no catch.
        for (CountDownSaleCallback callback : callbacks) {
            if (callback != null) {
                callback.onTick(millisUntilFinished);
            }
        }
    }


    public void removeCallback(CountDownSaleCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * running is set before start so that isRunning is already true before the first tick arrives.
     */
    public void run() {
        running = true;
        start();
    }

    /**
     * This only overwrites the flag; it neither starts nor cancels the timer.
     */
    public void isRunning(Boolean isRunning) {
        running = isRunning;
    }
}
