package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar_legend_header.CalendarLegendItemData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Вью холдер для заголовка года
 *
 * @property headerTextView текстовое поле, в которое устанавливает год
 *
 * @property itemView  вью элемента заголовка списка.
 *
 * @see HeaderLayout
 * @see RecyclerView.ViewHolder
 */
abstract class YearHeaderHolderBase(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Subclasses supply the view that receives the year text, and the base class keeps no
     * reference of its own.
     */
    abstract val headerTextView: SbisTextView

    /**
     * Инициализирует данными дочерние вью
     *
     * @param year год для отображения в заголовке
     * @param legendData данные для отображения в ячеейках

     */
    @CallSuper
    open fun bindData(year: Int, legendData: List<CalendarLegendItemData>?) {
        // Uses plain Int.toString, so no digit grouping or locale formatting is applied.
        headerTextView.text = year.toString()
    }
}
