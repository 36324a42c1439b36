/*
 * Holds optional call screen header text and right button; any field may be null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CallScreenTitleModel(
    var title: String? = null,
    var subtitle: String? = null,
    var rightButton: CallScreenTitleModelRightButton? = null
)
