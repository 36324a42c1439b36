/*
 * Lists right-side header buttons; SPEAKER is the only one.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class CallScreenTitleModelRightButton {
    SPEAKER
}
