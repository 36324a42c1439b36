/*
 * Wraps one CallRecognizedModel; @Keep stops the shrinker from removing or renaming it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class RecognizedModelChangedEvent (
    var model: CallRecognizedModel
)
