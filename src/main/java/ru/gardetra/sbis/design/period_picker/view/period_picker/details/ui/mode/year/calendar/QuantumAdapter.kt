/*
 * Feeds one list of year-calendar cells (months, quarters or half-years) into a RecyclerView. Cell
 * creation and binding are handed to a single QuantumDelegate, so the adapter itself keeps only
 * the item list and the enabled flag. reload() replaces both and redraws every cell, and the flag
 * is passed to each bind, so one value applies to all cells.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.QuantumDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/**
 * Адаптер квантов одного вида (месяцев, кварталов или полугодий) года.
 *
 * @param delegate делегат ячеек.
 */
internal class QuantumAdapter(
    private val delegate: QuantumDelegate<*>
) : RecyclerView.Adapter<QuantumDelegate.QuantumViewHolder>() {

    /** Отображаемые кванты. */
    var itemList: List<QuantumItemModel> = emptyList()
        private set

    private var isEnabled: Boolean = true

    /** Показать кванты [items]; [isEnabled] - доступен ли выбор. */
    @SuppressLint("NotifyDataSetChanged")
    fun reload(items: List<QuantumItemModel>, isEnabled: Boolean) {
        itemList = items
        this.isEnabled = isEnabled
        // A whole-list refresh is used because the enabled flag can change for every cell, not
        // only for the items that changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegate.createViewHolder(parent)

    override fun onBindViewHolder(holder: QuantumDelegate.QuantumViewHolder, position: Int) =
        delegate.bind(holder, itemList[position], isEnabled)

    override fun getItemCount(): Int = itemList.size
}
