/*
 * Ranks simulcast layers as LOW, MEDIUM or HIGH; SimulcastLayer starts at LOW.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class SimulcastLayerPriority {
    LOW,
    MEDIUM,
    HIGH,
}
