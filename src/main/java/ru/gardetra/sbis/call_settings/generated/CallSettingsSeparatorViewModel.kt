/*
 * Separator row carrying no data; its single property is an optional Unit defaulting to null.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
data class CallSettingsSeparatorViewModel(
    val dummy: Unit? = null
)
