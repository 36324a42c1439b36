/*
 * Parcelable holder of a 14-day-part flag plus incentive and penalty counts; only the flag is
 * mutable.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class VacationDataForLink(
    var has14daysPart: Boolean,
    val countIncentive: Int,
    val countPenalty: Int
) : Parcelable
