/*
 * Maps a nullable Int to a plain Int, substituting zero for null.
 */
package ru.gardetra.sbis.design.view.input.base.utils

/**
 * Returns the receiver unchanged, or 0 when it is null.
 */
internal fun Int?.orZero(): Int =
    this ?: 0
