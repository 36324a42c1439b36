/*
 * Declares the contract for selecting one filter option, given the items, the tapped position and
 * the list's adapter.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterItem

/** Юзкейс выбора опции расшифровки */
interface SelectOptionUseCase {

    /**
     * The adapter is passed so rows whose checked state changes can be refreshed; position indexes
     * into list.
     */
    operator fun invoke(
            list: List<TimeRecordsDocumentFilterItem>,
            position: Int,
            adapter: RecyclerView.Adapter<*>
    ): List<TimeRecordsDocumentFilterItem>
}
