/*
 * Parcelable pair of lists, document types and positions, whose isChecked flags decide what the
 * data source shows as initially selected.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterPosition
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterType

@Parcelize
data class TimeRecordsDocumentFilterData(
    val filterTypes: List<TimeRecordsDocumentFilterType>,
    val filterPositions: List<TimeRecordsDocumentFilterPosition>
) : Parcelable
