package ru.gardetra.sbis.calendar.data.bridge.parsers

import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Парсер часового пояса по умолчанию: смещение мероприятия (в минутах от UTC) показывается вида
 * "UTC+6" или "UTC+5:30", только если оно отличается от смещения устройства на начало мероприятия.
 */
object DefaultTimeZoneParser : TimeZoneParser {

    override fun parse(event: EventDto): String? {
        val offset = event.timeZone
        val deviceOffset = TimeUnit.MILLISECONDS.toMinutes(
            TimeZone.getDefault().getOffset(event.timeStart.time).toLong()
        ).toInt()
        if (offset == deviceOffset) return null
        val sign = if (offset < 0) "-" else "+"
        val hours = abs(offset) / 60
        val minutes = abs(offset) % 60
        return if (minutes == 0) "UTC$sign$hours" else "UTC$sign$hours:%02d".format(minutes)
    }
}
