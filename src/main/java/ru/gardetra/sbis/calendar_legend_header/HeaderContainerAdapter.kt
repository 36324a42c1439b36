/*
 * Feeds legend items to a RecyclerView, giving each row the shared click callback and one divider
 * position. Replacing legendData neither recomputes that position nor notifies the adapter, so
 * callers must do both.
 */
package ru.gardetra.sbis.calendar_legend_header

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер для отображения элементов легенды
 */
internal class HeaderContainerAdapter(
    private val click: () -> Unit
) : RecyclerView.Adapter<HeaderContainerViewHolder>() {

    /**
     * Данные для отображения
     */
    internal var legendData: List<CalendarLegendItemData> = listOf()

    /**
     * Индекс деления
     */
    private var dividerIndex = -1

    override fun onCreateViewHolder(oarent: ViewGroup, viewType: Int): HeaderContainerViewHolder =
        HeaderContainerViewHolder(oarent, click)

    override fun onBindViewHolder(holder: HeaderContainerViewHolder, position: Int) {
        holder.bind(legendData[position], dividerIndex)
    }

    override fun getItemCount(): Int = legendData.size

    /**
     * Рассчитать позицию идекса деления
     */
    internal fun countDividerIndex() {
        dividerIndex = legendData.indexOfFirst { it.hasDivider() }
        // A divider at index 0 or in a one-item list is dropped: EVENT, REPORT gives 1, while
        // REPORT, EVENT gives -1.
        if (dividerIndex < 1 || legendData.size == 1) dividerIndex = -1
    }
}
