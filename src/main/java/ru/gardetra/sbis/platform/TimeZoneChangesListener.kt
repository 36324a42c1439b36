package ru.gardetra.sbis.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.platform.generated.TimeZoneManager

/**
 * Слушатель смены часового пояса: передаёт новое смещение в ядро.
 */
class TimeZoneChangesListener : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_TIMEZONE_CHANGED) return
        // передаю текущее смещение часового пояса в секундах
        TimeZoneManager.setTimeZone(
            TimeUnit.MILLISECONDS.toSeconds(
                TimeZone.getDefault()
                    .getOffset(Calendar.getInstance().timeInMillis).toLong()
            ).toInt()
        )
    }
}
