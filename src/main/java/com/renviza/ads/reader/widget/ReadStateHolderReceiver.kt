package com.renviza.ads.reader.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.renviza.ads.reader.config.EventBus

/**
 * Tells the reader the time each minute ("timeChanged") and the battery level when it changes
 * ("batteryChanged", 0..100), for the page footers. Registered while the reader is resumed.
 */
class ReadStateHolderReceiver : BroadcastReceiver() {

    /**
     * Both broadcasts reach only receivers registered in code. The battery one is sticky, so the
     * current level arrives on registration.
     */
    fun intentFilter(): IntentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        addAction(Intent.ACTION_BATTERY_CHANGED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            // The event carries no time, only the tick.
            Intent.ACTION_TIME_TICK -> EventBus.get(EventBus.TIME_CHANGED).post("")
            Intent.ACTION_BATTERY_CHANGED -> {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                if (level >= 0 && scale > 0) {
                    // Posted as a percentage, floored: level 45 of scale 50 posts 90.
                    EventBus.get(EventBus.BATTERY_CHANGED).post(level * 100 / scale)
                }
            }
        }
    }
}
