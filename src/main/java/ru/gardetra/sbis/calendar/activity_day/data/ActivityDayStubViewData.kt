package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * UI-модель для заглушки на экране активности дня .
 *
 * @property stubViewContent активность в UI-виде.
 */
class ActivityDayStubViewData(
        val stubViewContent: StubViewContent
) : CalendarActivityItemCell {
    /**
     * This stays 0 until a caller assigns a color; the stub has none of its own.
     */
    override var mainColor: Int = 0
    }
