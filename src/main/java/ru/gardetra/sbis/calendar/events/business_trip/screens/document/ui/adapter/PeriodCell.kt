package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с информацией о периоде и длительности.
 *
 * @property dates Текст с датой/временем начала и конца события.
 * @property duration Текст с длительностью события.
 * @property datesColorAttr Цвет текста даты/времени.
 * @property periodColorAttr Цвет текста длительности.
 */
internal data class PeriodCell(
    val dates: CharSequence,
    val duration: CharSequence,
    val titleString:String,
    val cancelled:Boolean,
    val reason:String?,
    @ColorInt val datesColorAttr: Int,
    @ColorInt val periodColorAttr: Int,
) : BaseCell(R.layout.business_trip_document_cell_period_and_duration),
    ComparableItem<PeriodCell> {

    /**
     * Any two period cells count as the same item.
     */
    override fun areTheSame(otherItem: PeriodCell): Boolean = true

    /**
     * Dates, duration, title, cancellation, reason and colours all decide content equality.
     */
    override fun hasTheSameContent(otherItem: PeriodCell): Boolean {
        return this.dates == otherItem.dates &&
            this.duration == otherItem.duration &&
            this.titleString == otherItem.titleString &&
            this.cancelled == otherItem.cancelled &&
            this.reason == otherItem.reason &&
            this.datesColorAttr == otherItem.datesColorAttr &&
            this.periodColorAttr == otherItem.periodColorAttr
    }
}
