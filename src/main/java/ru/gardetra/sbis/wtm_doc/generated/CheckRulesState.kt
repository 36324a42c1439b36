/*
 * Three outcomes of a rule check, declared SUCCESS, WARNING, ERROR.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class CheckRulesState {

    SUCCESS,

    WARNING,

    ERROR
}
