/*
 * Shows a fixed list of positions, one TimeRecordsDocPositionItemView per row. A click on a row
 * flips its checkbox and passes onPositionClicked a copy of that position with isChecked set to
 * the new state. The adapter never changes the positions list, so binding a row again takes
 * isChecked from the list.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition

/**
 * Адаптер для списка должностей сотрудника в фильтре записей УРВ.
 */
internal class TimeRecordsDocPositionsAdapter(
    private val positions: List<TimeRecordsDocumentFilterPosition>,
    private val onPositionClicked: (TimeRecordsDocumentFilterPosition) -> Unit
) : RecyclerView.Adapter<TimeRecordsDocPositionsAdapter.ViewHolder>() {

    inner class ViewHolder(val view: TimeRecordsDocPositionItemView) : RecyclerView.ViewHolder(view) {
        fun bind(
            position: TimeRecordsDocumentFilterPosition,
            onPositionClicked: (TimeRecordsDocumentFilterPosition) -> Unit
        ) {
            view.bindData(position)
            // The listener is replaced on every bind, so a reused holder always reports the
            // position it currently shows.
            view.setOnClickListener {
                // toggleCheckbox runs before the copy is made, so the copy carries the state after
                // the click. For example, an unchecked row yields isChecked = true.
                onPositionClicked(position.copy(isChecked = view.toggleCheckbox()))
            }
        }
    }


    override fun getItemCount(): Int = positions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val position = positions[position]
        holder.bind(position, onPositionClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            view = TimeRecordsDocPositionItemView(parent.context)
        )
    }
}
