/*
 * Enum of three status values; @Keep stops shrinkers from removing or renaming it.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
enum class DurvStatus { SYNCHRONIZED, IS_SYNCING, NEED_TO_GENERATE_VIOLATION_UUID }
