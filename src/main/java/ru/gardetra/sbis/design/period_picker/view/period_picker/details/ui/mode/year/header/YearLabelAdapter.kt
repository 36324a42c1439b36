package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Адаптер строки годов над календарём годов.
 *
 * @param listener слушатель нажатий на год.
 * @param isEnabled доступен ли выбор.
 */
internal class YearLabelAdapter(
    private val listener: YearLabelActionListener,
    private val isEnabled: Boolean
) : RecyclerView.Adapter<YearLabelViewHolder>() {

    private var items: List<QuantumItemModel.YearLabelModel> = emptyList()

    /** Показать годы [yearLabels]. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(yearLabels: List<QuantumItemModel.YearLabelModel>) {
        items = yearLabels
        notifyDataSetChanged()
    }

    /** Перерисовать годы с индексами [changedIndexes]. */
    fun updateItems(changedIndexes: Set<Int>) {
        changedIndexes.filter { it in items.indices }.forEach { notifyItemChanged(it) }
    }

    /** Год в позиции [position] (вне списка - ближайший крайний год). */
    fun getYearByPosition(position: Int): Int =
        items.getOrNull(position.coerceIn(0, (items.size - 1).coerceAtLeast(0)))?.year
            ?: java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)

    /**
     * Позиция, с которой нужно показывать строку годов, чтобы год [year] оказался в её середине.
     */
    fun getYearPositionWithShift(year: Int): Int {
        val position = items.indexOfFirst { it.year == year }
        if (position == -1) return 0
        return (position - YearLabelLayoutManager.VISIBLE_ITEM_COUNT / 2)
            .coerceAtMost(items.size - YearLabelLayoutManager.VISIBLE_ITEM_COUNT)
            .coerceAtLeast(0)
    }

    /** Позиция года [year]; -1, если его нет. */
    fun getYearPosition(year: Int): Int = items.indexOfFirst { it.year == year }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearLabelViewHolder {
        val view = SbisTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return YearLabelViewHolder(view, listener, isEnabled)
    }

    override fun onBindViewHolder(holder: YearLabelViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
