package ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view

import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Positions are adapter positions in an endless list where each date has a header and an events
 * item. The flows have no replay, so collectors see only events sent after they subscribe.
 */
interface EndlessScrollingCalendarViewApi<DATA> {

    /** Метод устанавливает даные в Scrolling View */
    fun setData(data: Map<LocalDate, DATA>)

    /** Метод обновляет отображаемые даные */
    fun notifyVisibleRange()

    /** Метод скролит вью к заданной дате */
    fun scrollToDateTime(date: LocalDateTime)

    /** Метод возвращает первую видимую позицию */
    val firstVisibleItemPosition: Int

    /** Метод возвращает дату соответствующую первой видимой позиции */
    val firstVisibleItem: LocalDate

    /** Метод возвращает последнюю видимую позицию */
    val lastVisibleItemPosition: Int

    /** Метод возвращает дату соответствующую последней видимой позиции */
    val lastVisibleItem: LocalDate

    /** Метод возвращает Flow с информацией о первой видимой дате и находящейся в ней данной DATA */
    val visibleDateChangeFlow: Flow<Pair<LocalDate, DATA?>>

    /** Flow с диапазоном видимых дат после остановки скролла */
    val datesRangeOnStopScrollFlow:Flow<Pair<LocalDate, LocalDate>>
}
