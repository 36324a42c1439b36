/*
 * Six phase color names. The constants hold no actual color values.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Цвет этапа.
 */
@Keep
enum class PhaseColor {
    BLACK,
    RED,
    GREEN,
    BLUE,
    PURPLE,
    GREY
}
