package com.bytedance.sdk.djx;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in helper (not part of the closed drama SDK): episode count, unlocked episodes per drama (kept in memory), main-thread posting. */
final class DramaState {
    /** Episodes past the free ones; the SDK is never told a drama's length, so every drama gets free + EXTRA. */
    static final int EXTRA = 20;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Long, Set<Integer>> UNLOCKED = new HashMap<>();

    private DramaState() {}

    static int total(int freeSet) { return Math.max(0, freeSet) + EXTRA; }

    static synchronized boolean isLocked(long dramaId, int index, int freeSet) {
        if (index <= freeSet) return false;
        Set<Integer> s = UNLOCKED.get(dramaId);
        return s == null || !s.contains(index);
    }

    static synchronized void unlock(long dramaId, int from, int count) {
        Set<Integer> s = UNLOCKED.get(dramaId);
        if (s == null) UNLOCKED.put(dramaId, s = new HashSet<>());
        for (int i = from; i < from + Math.max(1, count); i++) s.add(i);
    }

    static void post(Runnable r) { MAIN.post(r); }

    static void postDelayed(Runnable r, long ms) { MAIN.postDelayed(r, ms); }

    static void cancel(Runnable r) { MAIN.removeCallbacks(r); }
}
