package ru.gardetra.sbis.calendar.schedule.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDateTime

/**
 * Работает с информацией о выборке подчиненных за день и диапазоне периода, и сновная задача отобразить её в формате
 * удобном для размещения на [TimelineLayout]
 *
 * Типы данных: 0 — заголовок, 1 — элемент, 2 — прогресс.
 *
 * @property _ELEMENTS_DATA наследник [Position]
 * @property _TITLE_DATA наследник [RowsTitleInfo]
 * @property _ELEMENTS_VH наследник [RecyclerView.ViewHolder], который должен отображать информацию о данных, которые
 * содержит [_ELEMENTS_DATA]
 * @property _TITLE_INFO_VH наследник [RecyclerView.ViewHolder], который должен отображать информацию о данных, которые
 * содержит [_TITLE_DATA]
 */
abstract class PositionAdapter<
        _ELEMENTS_DATA : Position, _TITLE_DATA : RowsTitleInfo,
        _ELEMENTS_VH : RecyclerView.ViewHolder, _TITLE_INFO_VH : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        MutableList<PositionAdapterData> by arrayListOf(),
        PositionInfo<PositionAdapterData> {

    var progress: Boolean = false
        set(value) {
            // The flag only changes when the first item is a progress row; otherwise the
            // assignment is ignored and the old value stays.
            if (firstOrNull() is ProgressData && field != value) {
                field = value
                notifyItemChanged(0)
            }
        }

    /**
     * The default matches nothing, so findElementByPos returns an empty list until this is
     * replaced.
     */
    open var isElementInDate: (LocalDateTime, _ELEMENTS_DATA) -> Boolean = {_, _ -> false }

    /**
     * Получить список событий по порядковому номеру позиции.
     */
    fun findElementByPos(personPosition: Int, time: LocalDateTime): List<_ELEMENTS_DATA> {
        val elements = ArrayList<_ELEMENTS_DATA>()

        @Suppress("UNCHECKED_CAST")
        forEach { data ->
            if (data.dataType == 1 && (data as _ELEMENTS_DATA).personPosition == personPosition) {
                if (isElementInDate(time, data)) {
                    elements.add(data)
                }
            }
        }
        return elements
    }

    final override fun getItemCount(): Int {
        return this.size
    }

    override fun getItemViewType(position: Int): Int {
        return this[position].dataType
    }

    override fun getRowsCount(): Int {
        // Row count is the highest title personPosition plus one: titles at 0 and 3 give 4; no
        // titles give 0. Elements are not counted.
        return (this.filter { it.dataType == 0 }.maxByOrNull { (it as RowsTitleInfo).personPosition } as? RowsTitleInfo)?.let { it.personPosition + 1} ?: 0
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        when (getItemViewType(position)) {
            0 -> {
                onBindViewHolder(holder as _TITLE_INFO_VH, this[position] as _TITLE_DATA)
                // The bound item is stored as the view tag so the view can be mapped back to its
                // data.
                holder.itemView.tag = this[position]
            }
            2 -> {
                // The progress row is kept but hidden while the flag is false.
                holder.itemView.visibility = if (progress) View.VISIBLE else View.GONE
            }
            else -> {
                onBindViewHolder(holder as _ELEMENTS_VH, this[position] as _ELEMENTS_DATA)
                holder.itemView.tag = this[position]
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> onCreateTIViewHolder(parent, viewType)
            2 -> onCreateProgressViewHolder(parent, viewType)
            else -> onCreateElViewHolder(parent, viewType)
        }
    }

    /**
     * Задаёт в наследуемом layout для заголовков ячеек.
     */
    abstract fun onCreateTIViewHolder(parent: ViewGroup, viewType: Int): _TITLE_INFO_VH

    /**
     * Задаёт в наследуемом layout для событий.
     */
    abstract fun onCreateElViewHolder(parent: ViewGroup, viewType: Int): _ELEMENTS_VH

    /**
     * Показывает прогресс.
     */
    abstract fun onCreateProgressViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: _TITLE_INFO_VH, data: _TITLE_DATA)

    abstract fun onBindViewHolder(holder: _ELEMENTS_VH, data: _ELEMENTS_DATA)
}
