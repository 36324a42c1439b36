/*
 * Small extensions for pixel conversion, rotation checks and conditional actions.
 */
package ru.gardetra.sbis.videocall.ui

import android.content.res.Resources

/**
 * Scales by screen density and truncates: 10 at density 2.75 gives 27.5, which becomes 27.
 */
fun Int.toPx(resources: Resources): Int = (this * resources.displayMetrics.density).toInt()

/** Угол поворота соответствует альбомной ориентации. */
fun Int.isLandscape() = this == 90 || this == 270

internal fun Boolean?.doIfTrue(action: () -> Unit) {
    if (this == true) {
        action()
    }
}

/**
 * Returns the receiver so the call can be chained.
 */
internal fun Boolean.doIfTrue(action: () -> Unit): Boolean {
    if (this) {
        action()
    }
    return this
}

internal fun <T> Collection<T?>.containsAll(items: Collection<T?>) = containsAll(items)
