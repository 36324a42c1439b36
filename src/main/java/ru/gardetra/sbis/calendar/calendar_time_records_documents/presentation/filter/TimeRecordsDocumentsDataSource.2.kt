package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocDurvFilterType
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

private const val TIME_RECORDS_DOCUMENT_FILTER = "DrvFilter"
private const val TIME_RECORDS_DOCUMENT_FILTER_POSITION = "DrvFilterPosition"

/** Осуществить подписку на действия, связанные с фильтром справочника документов УРВ. */
fun Fragment.subscribeToCatalogFilterResult(
    callback: (filterType: List<DurvFiltrationType>, positionIds: List<Long>) -> Unit
) {
    SbisFilterComponent.subscribeFilterFinished(this@subscribeToCatalogFilterResult, childFragmentManager) { result: Bundle ->
        val specialStatusesBundle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload; older versions fall back to the untyped
                // call. A missing key gives null, which becomes an empty list.
                result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER, SbisFilterSelectorItem::class.java)
            } else {
                result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER)
            } ?: emptyList()

        val filterSpecialStatus = specialStatusesBundle.map {
            // Throws ClassCastException if an item's value is not a TimeRecordsDocDurvFilterType.
            it.value as TimeRecordsDocDurvFilterType
        }

        // Matching is by enum name. The result follows DurvFiltrationType declaration order, has
        // no duplicates, and drops names with no counterpart.
        val statusTypesList = DurvFiltrationType.entries
            .filter { state ->
                filterSpecialStatus.any { it.name == state.name }
            }

        val positionsBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER_POSITION, SbisFilterSelectorItem::class.java)
        } else {
            result.getParcelableArrayList(TIME_RECORDS_DOCUMENT_FILTER_POSITION)
        } ?: emptyList()
        // The cast to Number accepts both Int and Long values.
        val positionIds = positionsBundle.map {
            (it.value as Number).toLong()
        }

        callback(statusTypesList, positionIds)
    }
}
