/*
 * Row view holder for a filter item. It inflates the row layout, shows the title and reports
 * clicks as the adapter position to the observer passed in. It then renders either a checkbox or,
 * for the ALL_DURV type, a single-choice mark.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import ru.gardetra.sbis.calendar.calendar_time_records_documents.R
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterItem
import ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding.CalendarTimeRecordsDocumentsFilterItemHolderBinding
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType

internal class TimeRecordsDocumentsFilterHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = CalendarTimeRecordsDocumentsFilterItemHolderBinding.bind(view)

    /**
     * Inflating with attachToRoot false leaves it to RecyclerView to add the row to the parent.
     */
    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.calendar_time_records_documents_filter_item_holder,
            parent,
            false
        )
    )

    /**
     * Both visibilities are reset on every bind because holders are recycled between item types.
     * For ALL_DURV the checkbox is hidden, and the mark shows only when the item is checked.
     */
    private fun renderMarkIsCheck(item: TimeRecordsDocumentFilterItem) {
        with(binding) {
            calendarTimeRecordsDocumentsSingleChoiceMark.visibility = View.GONE
            calendarTimeRecordsDocumentsCheckbox.visibility = View.VISIBLE
            calendarTimeRecordsDocumentsCheckbox.isChecked = item.isChecked

            if (item.type == DurvFiltrationType.ALL_DURV) {
                calendarTimeRecordsDocumentsCheckbox.visibility = View.GONE
                calendarTimeRecordsDocumentsSingleChoiceMark.visibility =
                    if (item.isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    fun bind(
        item: TimeRecordsDocumentFilterItem,
        clickObserver: Observer<Int>
    ) {
        binding.calendarTimeRecordsDocumentsTitle.text = item.title
        binding.root.setOnClickListener {
            // The position is read at click time, not at bind time, so it follows moves and can be
            // NO_POSITION (-1) after removal.
            clickObserver.onNext(adapterPosition)
        }

        renderMarkIsCheck(item)
    }
}
