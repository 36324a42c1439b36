package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field here
 * goes into the parcel; search and itemsIds default to null.
 */
@Keep
@Parcelize
data class HWorkingScheduleFilter(
    /** выбранный диапозон дат начала календаря */
    var startDate: LocalDate = LocalDate(0, 1, 1),

    /** выбранный диапозон дат конца календаря */
    var endDate: LocalDate = LocalDate(0, 1, 1),

    /** выбор типа запроса (смена или период) */
    var requestType: RequestType = RequestType.SHIFT,

    /** режим выбора организации */
    var org: OrgType = OrgType.OUR_COMPANY,

    /** выбранный режим */
    var tree: TreeType = TreeType.ALL,

    /** поисковое слово */
    var search: String? = null,

    /** id и uuid элемента дерева, на базе которого рассчитывается расписание */
    var itemsIds: ArrayList<ParcelableTuple2<Long, String>>? = null
) : Parcelable
