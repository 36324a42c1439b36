/*
 * Lists six deduction kinds as plain constants with no values.
 */
package ru.gardetra.sbis.application.generated

enum class TaxDeductionType {
	FOR_ME,
	FOR_CHILDREN,
	FOR_EDUCATION,
	BUYING_HOME,
	FOR_TREATMENT,
	PROF_DEDUCTION
}
