/*
 * Shows grid rows vertically in a RecyclerView, where the adapter is itself the mutable list of
 * items, backed by an ArrayList through delegation. Each item's dataType is used as the view type,
 * so creating and binding both dispatch on the same constant to the abstract subclass hooks for
 * row titles, text items and elements. The progress row gets only its visibility set. Edits made
 * through the list methods send no change notifications by themselves. Row count and element
 * lookup both scan the whole list on each call.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDateTime

/**
 * Адаптер для отображения сетки по вертикали
 *
 * @param <_ELEMENTS_DATA>   тип данных для элементов
 * @param <_TITLE_DATA>      тип данных для заголовка строки
 * @param <_TEXT_INFO_VH>    ViewHolder для типа [TextInfo]
 * @param <_TITLE_INFO_VH>   ViewHolder для типа [_TITLE_DATA]
 * @param <_ELEMENTS_VH>     ViewHolder для типа [_ELEMENTS_DATA]
 */
abstract class PositionAdapter<_ELEMENTS_DATA : Position, _TITLE_DATA : RowsTitleInfo, _ELEMENTS_VH : RecyclerView.ViewHolder, _TITLE_INFO_VH : RecyclerView.ViewHolder, _TEXT_INFO_VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), MutableList<PositionAdapterData> by ArrayList<PositionAdapterData>(), PositionInfo<PositionAdapterData> {

    /**
     * Scans for ROW_TITLE items and uses the largest personPosition, so titles at 0, 2 and 5 give
     * 6 rows, gaps included.
     */
    override val rowsCount: Int
        get() {
            val list: MutableList<PositionAdapterData> = ArrayList()
            for (d in this) {
                if (d.dataType == PositionAdapterData.Companion.ROW_TITLE) {
                    list.add(d)
                }
            }
            // число строк - наибольшая позиция заголовка строки плюс один
            val title = list.maxByOrNull { (it as RowsTitleInfo).personPosition } as? RowsTitleInfo
            return if (title != null) title.personPosition + 1 else 0
        }


    /**
     * The default predicate matches nothing, so findElementByPos returns an empty list until this
     * is replaced.
     */
    open var isElementInDate = { _: LocalDateTime, _: _ELEMENTS_DATA -> false }

    fun findElementByPos(
        personPosition: Int,
        time: LocalDateTime
    ): List<_ELEMENTS_DATA> {
        val result: MutableList<_ELEMENTS_DATA> = java.util.ArrayList()
        for (i in this) {
            // Only ELEMENT items are checked, and the cast to the element type is unchecked.
            if (i.dataType == PositionAdapterData.Companion.ELEMENT) {
                val e = i as _ELEMENTS_DATA
                if (e.personPosition == personPosition && isElementInDate.invoke(time, e)) {
                    result.add(e)
                }
            }
        }
        return result
    }



    var progress: Boolean = false
        set(progress) {
            // The value is stored only when position 0 holds a ProgressData and the value changes.
            // Otherwise the assignment is dropped, so setting it before the progress item is added
            // has no effect. Rebinding position 0 applies the new visibility.
            if (this.firstOrNull() is ProgressData && field != progress) {
                field = progress
                notifyItemChanged(0)
            }
        }

    final override fun getItemCount() = this.size

    override fun getItemViewType(position: Int): Int {
        return this.get(position).dataType
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            PositionAdapterData.Companion.ROW_TITLE -> {
                onBindViewHolder(holder as _TITLE_INFO_VH, this.get(position) as _TITLE_DATA)
                // The bound item is also left on itemView.tag for code that only has the view.
                holder.itemView.tag = this.get(position)
            }
            PositionAdapterData.Companion.TEXT -> {
                onBindViewHolder(holder as _TEXT_INFO_VH, this.get(position) as TextInfo)
                holder.itemView.tag = this.get(position)
            }
            PositionAdapterData.Companion.PROGRESS -> {
                holder.itemView.visibility = if (progress) View.VISIBLE else View.GONE
            }
            else -> {
                // Any type other than ROW_TITLE, TEXT and PROGRESS binds as an element, which
                // matches the fallback in onCreateViewHolder.
                onBindViewHolder(holder as _ELEMENTS_VH, this.get(position) as _ELEMENTS_DATA)
                holder.itemView.tag = this.get(position)
            }
        }
    }

    final override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PositionAdapterData.Companion.ROW_TITLE -> onCreateTIViewHolder(group, viewType)
            PositionAdapterData.Companion.ELEMENT -> onCreateElViewHolder(group, viewType)
            PositionAdapterData.Companion.TEXT -> onCreateTextViewHolder(group, viewType)
            PositionAdapterData.Companion.PROGRESS -> onCreateProgressViewHolder(group, viewType)
            else -> onCreateElViewHolder(group, viewType)
        }
    }

    abstract fun onCreateTextViewHolder(group: ViewGroup, viewType: Int): _TEXT_INFO_VH
    abstract fun onCreateElViewHolder(group: ViewGroup, viewType: Int): _ELEMENTS_VH
    abstract fun onCreateTIViewHolder(group: ViewGroup, viewType: Int): _TITLE_INFO_VH
    abstract fun onCreateProgressViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: _TEXT_INFO_VH, info: TextInfo)
    abstract fun onBindViewHolder(holder: _ELEMENTS_VH, element: _ELEMENTS_DATA)
    abstract fun onBindViewHolder(holder: _TITLE_INFO_VH, title: _TITLE_DATA)
}
