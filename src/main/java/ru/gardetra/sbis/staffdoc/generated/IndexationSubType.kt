/*
 * Names three subtypes of indexation as fixed enum constants.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class IndexationSubType{INDEXATION, CONDITION_CLASS, POSITION_ACCRUALS}
