package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Unlike the preview types this is not Parcelable. deviationType defaults to the enum's first
 * constant, and each list starts empty.
 */
@Keep
data class VacationRuleDto(

	var ruleName: String = "",

	var deviationType: ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType = ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType.entries.first(),

	var parameters: ArrayList<ru.gardetra.sbis.wtm_doc.generated.VacationRuleParameterDto> = arrayListOf(),

	var vacationDetails: ArrayList<ru.gardetra.sbis.wtm_doc.generated.VacationRuleDetailsDto> = arrayListOf()

)
