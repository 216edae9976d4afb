/*
 * Runs a per-id countdown on a java.util.Timer and reports it to one callback on the main thread
 * through a main-looper Handler. Start and end times live in the static sInfos map keyed by
 * controller id, so a new controller built with the same id picks up a countdown still in progress
 * instead of restarting it. startTimer schedules a tick every second after a one-second delay;
 * pauseTimer stops ticking but keeps the stored times, while resetTimer, also run when the count
 * reaches zero, drops them.
 */
package com.dornera.installbox.widget.controller;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Describe: 获取验证码视图控制器
 */
public class VerifyCodeTimerWidgetController {

    public final static Map<String, Info> sInfos = new ConcurrentHashMap<>();

    private long mDuration = 60 * 1000;

    private Info mInfo = null;

    private String mControllerId = null;

    private AtomicBoolean mIsRunning = new AtomicBoolean(false);

    private Timer mTimer;

    private OnTimerUpdateCallback mCallback;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    public VerifyCodeTimerWidgetController(String controllerId){
        mControllerId = controllerId;
        mInfo = sInfos.get(mControllerId);
    }

    public void setDuration(long duration){
        mDuration = duration;
    }

    public void setCallback(OnTimerUpdateCallback callback){
        mCallback = callback;
    }

    public void startTimer(){
        // The compare-and-set lets only one caller start, so repeated calls never schedule a
        // second Timer.
        if (!mIsRunning.compareAndSet(false, true))
            return;
        if (mInfo == null) {
            mInfo = new Info();
            mInfo.mStartTime = System.currentTimeMillis();
            mInfo.mEndTime = mInfo.mStartTime + mDuration;
            sInfos.put(mControllerId, mInfo);
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                // Read once so the null check and the posted runnable use the same callback.
                OnTimerUpdateCallback callback = mCallback;
                // Seconds left are measured from the stored start, so resuming after a pause keeps
                // counting real time; with a 60000 ms duration, 1000 ms elapsed gives 59 and 59500
                // ms gives 0 by integer division, which ends the countdown.
                int remainder = (int) ((mDuration - (currentTime - mInfo.mStartTime)) / 1000);
                if (remainder <= 0){
                    resetTimer();
                    if (callback != null)
                        mHandler.post(() -> callback.onTimerEnding());
                    return;
                }
                if (callback != null)
                    mHandler.post(() -> callback.onTimerUpdate(remainder));
            }
        };
        mTimer = new Timer();
        mTimer.schedule(task, 1000,1000);
    }

    private void stopTimer(){
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        mIsRunning.set(false);
    }

    public void pauseTimer(){
        if (!mIsRunning.compareAndSet(true, false))
            return;
        stopTimer();
    }

    public void resetTimer(){
        stopTimer();
        mInfo = null;
        sInfos.remove(mControllerId);
    }

    public boolean isOnTimer(){
        return mIsRunning.get() && mInfo != null && mInfo.mEndTime > System.currentTimeMillis();
    }


    public interface OnTimerUpdateCallback{
        void onTimerUpdate(long remainder);

        void onTimerEnding();
    }

    public static class Info{
        long mStartTime;
        long mEndTime;
    }


}
