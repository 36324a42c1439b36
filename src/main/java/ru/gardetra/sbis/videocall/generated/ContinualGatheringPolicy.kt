/*
 * Two-value enum; @Keep stops code shrinking from removing or renaming its constants.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class ContinualGatheringPolicy {
    GATHER_ONCE, GATHER_CONTINUALLY
}
