package com.dornera.installbox.others.utils;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundUtil {
    private Context mContext;
    private SoundPool soundPool;

    private boolean isInit = true;

    private static volatile SoundUtil INSTANCE;

    private SoundUtil(Context mContext, SoundPool pool) {
        this.mContext = mContext;
        soundPool = pool;
    }

    /**
     * As with SPUtil, only the first context and pool are kept until release() clears INSTANCE.
     */
    public static SoundUtil getInstance(Context mContext, SoundPool pool) {
        if (INSTANCE == null) {
            synchronized (SoundUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SoundUtil(mContext, pool);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 播放声音
     */
    public void playSound(int sound,HashMap<Integer, Integer> soundMap) {
            // Throws NullPointerException if sound is not in soundMap, because the null Integer is
            // unboxed. It also throws after release(), since soundPool is then null.
            soundPool.play(soundMap.get(sound), 1, 1, 0, 0, 1);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // Clearing INSTANCE lets the next getInstance build a new object with a fresh pool.
        INSTANCE = null;
    }

}
