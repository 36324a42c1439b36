/*
 * Supplies the list setup for timesheet marks and is Parcelable, so the excluded mark codes and
 * the without-pay flag travel with it. createInitialData turns those two values into the
 * TimesheetMarksFilter that starts the first forward load of PAGE_SIZE records. create returns a
 * new TimesheetMarksFragment, and createStorageProvider returns the provider from
 * TimesheetMarksCollectionProvider.instance().
 */
package ru.gardetra.sbis.calendar.timesheet.domain

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.calendar.timesheet.presentation.TimesheetMarksFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksAnchor
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksCollectionProvider
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksFilter
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksItem

/**
 * Passed as the last argument of InitialSettings; the value is a Long because that slot takes one.
 */
private const val PAGE_SIZE = 60L

/**
 * Built only through ContractorsMovablePanelContentCreator, so both constructor values come
 * straight from openTimesheetCard.
 */
@Suppress("RemoveExplicitTypeArguments")
@Parcelize
internal class TimesheetMarksListComponentProvider(
    private val exceptMarks: ArrayList<String>,
    private val isWithoutPayOption: Boolean
): ListComponentProvider<TimesheetMarksItem,
        ParcelableTuple1<Long>,
        TimesheetMarksFilter,
        PathModel<ParcelableTuple1<Long>, HashMap<String, String>>,
        TimesheetMarksAnchor>,
        Parcelable {

    override fun createInitialData(): InitialSettings<ParcelableTuple1<Long>, TimesheetMarksAnchor, TimesheetMarksFilter> {
        // Both null slots stay empty, so loading starts from no preset value. The filter is the
        // only place the constructor arguments reach the storage request.
        return InitialSettings(
            null,
            TimesheetMarksFilter(
                exceptMarks = exceptMarks,
                includeWithoutPayOption = isWithoutPayOption
            ),
            null,
            DirectionType.FORWARD,
            PAGE_SIZE
        )
    }

    override fun create(savedInstanceState: Bundle?) = TimesheetMarksFragment()

    override fun createStorageProvider(): TimesheetMarksCollectionProvider =
        TimesheetMarksCollectionProvider.instance()
}
