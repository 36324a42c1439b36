/*
 * Crops a rectangle to a square at its top-left corner, sized by the shorter side.
 */
package ru.gardetra.sbis.design.background.util

import android.graphics.Rect

/**
 * Возвращает минимальный вписанный [Rect] с соотношением сторон 1:1.
 */
internal fun Rect.asSquareMin(): Rect {
    val w = width()
    val h = height()
    // A square input is returned as the same instance; otherwise a copy is trimmed, e.g. 10x4
    // becomes 4x4.
    return if (w == h) this else Rect(this).apply {
        if (w < h) {
            set(left, top, right, top + w)
        } else {
            set(left, top, left + h, bottom)
        }
    }
}
