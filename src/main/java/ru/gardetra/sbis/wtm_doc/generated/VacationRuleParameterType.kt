/*
 * The three parameter kinds used as VacationRuleParameterDto.type, which may also be null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class VacationRuleParameterType {

	TEXT,
	TEXT_WITH_PHOTO,
	TEXT_WITH_ICON
}
