/*
 * Holds a vacation action, the screen it was opened from and two check-skipping flags, all with
 * defaults.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class CreationVacationFilter(var vacation: ActionInfoDto = ActionInfoDto(),
var callingScreen: CallingScreenType = CallingScreenType.CALENDAR,
var skipCheckRulesWarning: Boolean = false,
var skipCheckInterruptDocflow: Boolean = false)
