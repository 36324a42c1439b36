package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * deviationType defaults to the enum's first constant, and each list starts empty.
 */
@Keep
@Parcelize
data class VacationRuleDto(

	var ruleName: String = "",

	var deviationType: ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType = ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType.entries.first(),

	var parameters: ArrayList<ru.gardetra.sbis.wtm_doc.generated.VacationRuleParameterDto> = arrayListOf(),

	var vacationDetails: ArrayList<ru.gardetra.sbis.wtm_doc.generated.VacationRuleDetailsDto> = arrayListOf()

) : Parcelable
