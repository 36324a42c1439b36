/*
 * Wraps a mutable string list named stage, empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class WebsocketSpeakersInnerData(
        var stage: ArrayList<String> = ArrayList()
)
