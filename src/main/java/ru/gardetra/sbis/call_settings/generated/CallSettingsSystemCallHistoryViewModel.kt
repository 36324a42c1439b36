/*
 * Mutable holder for one isOn flag, false unless given.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
data class CallSettingsSystemCallHistoryViewModel(var isOn: Boolean = false)
