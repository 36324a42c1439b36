/*
 * Ringtone row data: a title that defaults to empty and a mode that defaults to SABY.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
data class CallSettingsRingtoneViewModel(
    var title: String = "",
    var ringtoneMode: RingtoneMode = RingtoneMode.SABY
)
