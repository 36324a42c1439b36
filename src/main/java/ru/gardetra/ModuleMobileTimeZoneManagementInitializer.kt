/*
 * Sets up time zone support: it subscribes a TimeZoneChangesListener to system time zone
 * broadcasts, pushes the current UTC offset to TimeZoneManager, then registers a TimeZoneProvider
 * with the registrator.
 */
package ru.gardetra

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.platform.TimeZoneChangesListener
import ru.gardetra.sbis.platform.generated.TimeZoneManager
import ru.gardetra.sbis.platform.generated.TimeZoneProviderRegistrator

class ModuleMobileTimeZoneManagementInitializer {

    companion object {

        @JvmStatic
        fun init(context: Context) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            // The receiver is registered before the offset is sent. The offset is read once, at
            // call time, and includes daylight saving. For example, UTC+3 gives 10,800,000 ms from
            // getOffset, which converts to 10800 seconds.
            context.registerReceiver(TimeZoneChangesListener(), intentFilter)

            // передаю текущее смещение часового пояса в секундах
            TimeZoneManager.setTimeZone(
                TimeUnit.MILLISECONDS.toSeconds(
                    TimeZone.getDefault()
                        .getOffset(Calendar.getInstance().timeInMillis).toLong()
                ).toInt()
            )

            // регистирую реализатора информации о таймзонах в датном SDK
            TimeZoneProviderRegistrator.register(TimeZoneProvider())

        }
    }
}
