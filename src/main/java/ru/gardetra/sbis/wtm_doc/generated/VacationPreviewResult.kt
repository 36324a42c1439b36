/*
 * Holds the outcome of one vacation preview: its dates, day counts and balances, a result code
 * with error texts, and day-type choices. @Parcelize makes it passable through a Parcel.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. That empty
 * instance reports SUCCESS with zero days.
 */
@Keep
@Parcelize
data class VacationPreviewResult(
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var remainingDays: Double? = null,
    var daysCnt: Double = 0.0,
    var resultCode: PreviewResultCode = PreviewResultCode.SUCCESS,
    var errorMessage: String? = null,
    var additionalData: AdditionalDataDto = AdditionalDataDto(),
    var daysTypeListForAnnual: ArrayList<DaysTypeDto> = arrayListOf(),
    var chosenDaysTypeForAnnual: DaysTypeDto? = null,
    var debugErrorMsg: String? = null,
    var vacationBalanceOnDateStart: VacationBalanceDto? = null,
    var vacationBalanceOnYearEnd: VacationBalanceDto? = null,
    var commonType: CommonVacationType = CommonVacationType.UNKNOWN
) : Parcelable
