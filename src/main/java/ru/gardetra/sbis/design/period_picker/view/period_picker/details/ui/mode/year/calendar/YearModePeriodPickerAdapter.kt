/*
 * Lays out years as a flat RecyclerView list with two rows per year: each even position holds the
 * year label and the odd position after it holds the row of months, quarters and half-years.
 * Positions map to years by integer division by ROWS_PER_YEAR, so the years list is the only state
 * and both rows bind the same YearModel. update() replaces everything, while reload() inserts only
 * years not yet present at one end.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearModePeriodPickerViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Адаптер календаря годов: каждый год - строка-заголовок и строка с месяцами, кварталами и
 * полугодиями.
 *
 * @param listener слушатель нажатий на кванты.
 * @param isEnabled доступен ли выбор.
 * @param labelListener слушатель нажатий на заголовок года.
 */
internal class YearModePeriodPickerAdapter(
    private val listener: YearCalendarActionListener,
    private val isEnabled: Boolean,
    private val labelListener: YearLabelActionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordered years; position p belongs to years[p / 2].
     */
    private val years = mutableListOf<QuantumItemModel.YearModel>()

    /** Показать годы [yearModeCalendar]. */
    @SuppressLint("NotifyDataSetChanged")
    fun update(yearModeCalendar: List<QuantumItemModel.YearModel>) {
        years.clear()
        years.addAll(yearModeCalendar)
        notifyDataSetChanged()
    }

    /**
     * Показать годы [yearModeCalendar] после подгрузки страницы в конец ([addToEnd]) или в начало:
     * добавленные годы вставляются без перерисовки остальных.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(yearModeCalendar: List<QuantumItemModel.YearModel>, addToEnd: Boolean) {
        // Years are matched by number only, so a year that is already present but has new content
        // is not counted as added.
        val added = yearModeCalendar.filter { year -> years.none { it.year == year.year } }
        if (added.isEmpty()) {
            // When nothing is new, a full replace is done so that changed contents of existing
            // years are still shown.
            update(yearModeCalendar)
            return
        }
        if (addToEnd) {
            // itemCount is read before adding, so it is the position of the first new row; for
            // example, 3 years give start 6.
            val start = itemCount
            years.addAll(added)
            notifyItemRangeInserted(start, added.size * ROWS_PER_YEAR)
        } else {
            years.addAll(0, added)
            // Prepending shifts every existing row down; for example, 2 new years insert rows 0 to
            // 3.
            notifyItemRangeInserted(0, added.size * ROWS_PER_YEAR)
        }
    }

    /** Позиция строки месяцев года [year]; -1, если года нет. */
    fun getFirstYearPosition(year: Int): Int {
        val index = years.indexOfFirst { it.year == year }
        // Returns the odd months row, not the label row: year index 2 gives position 5.
        return if (index == -1) -1 else index * ROWS_PER_YEAR + 1
    }

    /** Год в позиции [position]; null, если позиции нет. */
    fun getYearByPosition(position: Int): Int? = years.getOrNull(position / ROWS_PER_YEAR)?.year

    /**
     * Even positions are labels and odd positions are quantum rows; both view types are id
     * resource values, which keeps them distinct.
     */
    override fun getItemViewType(position: Int): Int =
        if (position % ROWS_PER_YEAR == 0) YearLabelViewHolder.ITEM_TYPE else YearModePeriodPickerViewHolder.ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == YearLabelViewHolder.ITEM_TYPE) {
            // Without a label listener, a no-op listener is used and the label is never clickable,
            // whatever isEnabled says.
            YearLabelViewHolder(parent, labelListener ?: NO_LABEL_LISTENER, isEnabled && labelListener != null)
        } else {
            YearModePeriodPickerViewHolder(parent, listener, isEnabled)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both rows of a year bind the same model, found by dividing the position by two.
        val year = years[position / ROWS_PER_YEAR]
        when (holder) {
            is YearLabelViewHolder -> holder.bind(year)
            is YearModePeriodPickerViewHolder -> holder.bind(year)
        }
    }

    override fun getItemCount(): Int = years.size * ROWS_PER_YEAR

    private companion object {
        const val ROWS_PER_YEAR = 2

        val NO_LABEL_LISTENER = object : YearLabelActionListener {
            override fun onClickYearLabel(year: Int, month: Int) = Unit
            override fun onUpdateYearLabel(year: Int) = Unit
        }
    }
}
