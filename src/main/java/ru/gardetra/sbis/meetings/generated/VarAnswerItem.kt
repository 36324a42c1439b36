/*
 * Wraps a single mutable, nullable namePassKey string, null until assigned.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class VarAnswerItem(
    var namePassKey: String? = null
)
