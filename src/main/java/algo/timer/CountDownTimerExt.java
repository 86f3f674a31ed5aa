/*
 * start() always cancels any running timer first and builds a new one for millisLeft. Every tick
 * and the finish keep millisLeft current, so start, pause, start resumes where the count stopped,
 * and two timers never feed one callback.
 */
package algo.timer;

import android.os.CountDownTimer;

/**
 * A question's count down, ticking each second on the main looper. pause() stops it and keeps the
 * time that was left, which the next start() goes on with.
 */
public class CountDownTimerExt {

    public interface CallbackCountDownTimerExt {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private static final long QUESTION_TIME = 30000;
    private static final long TICK = 1000;

    private final CallbackCountDownTimerExt callback;
    /**
     * Starts at 30 000 and is never reset by this class. After onFinish it stays 0, so a fresh 30
     * s needs a new instance.
     */
    private long millisLeft = QUESTION_TIME;
    private CountDownTimer timer;

    public CountDownTimerExt(CallbackCountDownTimerExt callback) {
        this.callback = callback;
    }

    public void start() {
        cancel();
        timer = new CountDownTimer(millisLeft, TICK) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on each tick, so a pause resumes from the last tick. Paused 0.6 s after
                // the 18 000 tick, the next start counts from 18 000 again.
                millisLeft = millisUntilFinished;
                callback.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                callback.onFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns this timer, stopped, to be started again later.
     */
    public CountDownTimerExt pause() {
        cancel();
        return this;
    }
}
