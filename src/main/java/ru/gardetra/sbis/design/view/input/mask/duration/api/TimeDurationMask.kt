/*
 * Four duration masks: hours of two or three characters, minutes, and optionally seconds,
 * separated by colons.
 */
package ru.gardetra.sbis.design.view.input.mask.duration.api

/**
 * Виды масок для [TimeDurationInputView].
 */
public enum class TimeDurationMask(internal val mask: String) {
    HHH_MM("000:00"),
    HHH_MM_SS("000:00:00"),
    HH_MM("00:00"),
    HH_MM_SS("00:00:00")
}
