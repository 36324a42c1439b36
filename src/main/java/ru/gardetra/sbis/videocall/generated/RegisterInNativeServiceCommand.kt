/*
 * Holds one CallUiModel, required at construction, in a data class kept through code shrinking.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RegisterInNativeServiceCommand (
    var callUiModel: CallUiModel
)
