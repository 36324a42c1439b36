/*
 * Holds an optional text answer plus an optional list of VarAnswerItem entries.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class CloudRegistryListCurrentPhase(
    var answer: String? = null,
    var varAnswer: ArrayList<VarAnswerItem>? = null,
)
