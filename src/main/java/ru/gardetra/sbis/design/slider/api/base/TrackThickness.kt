/*
 * These are the track thickness sizes; each holds a Dp value that is visible only within this
 * module.
 */
package ru.gardetra.sbis.design.slider.api.base

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Типы размера ползунка.
 */
public enum class TrackThickness(internal val value: Dp) {
    S(4.dp),
    M(6.dp),
}
