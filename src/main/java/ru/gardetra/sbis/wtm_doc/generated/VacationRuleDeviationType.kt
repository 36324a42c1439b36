/*
 * Four possible outcomes of a vacation rule check.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class VacationRuleDeviationType {

	/**
	 * Must stay first because VacationRuleDto sets its default deviationType with entries.first().
	 */
	PASSED,
	SKIPPED,
	VIOLATED_RECOMMENDED,
	VIOLATED_MANDATORY
}
