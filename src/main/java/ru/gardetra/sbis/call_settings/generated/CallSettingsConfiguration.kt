/*
 * Holds a single flag saying whether backdrop selection is supported, which defaults to false.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
data class CallSettingsConfiguration(

    var backdropIsSupported: Boolean = false
)
