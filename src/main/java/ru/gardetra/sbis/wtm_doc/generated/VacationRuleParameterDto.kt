package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Every field may be null, type included, so no kind is guaranteed.
 */
@Keep
data class VacationRuleParameterDto(

	var type: ru.gardetra.sbis.wtm_doc.generated.VacationRuleParameterType? = null,

	var text: String? = null,

	var photoUrl: String? = null,

	var icon: String? = null

)
