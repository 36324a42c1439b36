/*
 * Mutable holder for one title, an empty string unless given.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
data class CallSettingsTimeStubViewModel(var title: String = "")
