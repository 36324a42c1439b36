/*
 * Supplies the platform with a sorted list of time zones, each with its current UTC offset in
 * seconds and whether it observes daylight saving time. Zone IDs are filtered to region-style
 * names and sorted, and each one is then resolved through java.util.TimeZone at one shared
 * instant.
 */
package ru.gardetra

import androidx.annotation.Keep
import java.time.ZoneId
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.platform.generated.ItimeZoneProvider
import ru.gardetra.sbis.platform.generated.TimeZoneData

@Keep
class TimeZoneProvider : ItimeZoneProvider {

    override fun get(): ArrayList<TimeZoneData> {
        val names = arrayListOf<String>().apply {
            ZoneId.getAvailableZoneIds().forEach {
                val zoneName = ZoneId.of(it).toString()
                // Keeps only IDs containing a slash whose first part is not "etc" in any letter
                // case, so "Europe/Moscow" stays while "UTC" and "Etc/GMT+3" are dropped.
                if (zoneName.contains("/") && !zoneName.split("/")[0].equals("etc", true)) {
                    add(zoneName)
                }
            }
        }
        Collections.sort(names)
        val result = ArrayList<TimeZoneData>(names.size)
        // Takes one timestamp so that every offset is measured at the same moment.
        val now = Calendar.getInstance().timeInMillis
        names.forEach {
            val timeZone = TimeZone.getTimeZone(it)
            val supportsDST = timeZone.useDaylightTime()
            // getOffset returns milliseconds, including any daylight saving in effect at now; for
            // example, 10800000 ms becomes 10800 seconds.
            val offset = TimeUnit.MILLISECONDS.toSeconds(timeZone.getOffset(now).toLong()).toInt()
            result.add(TimeZoneData(it, offset, supportsDST))
        }
        return result
    }
}
