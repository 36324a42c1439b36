/*
 * Supplies an optional packed ARGB status bar colour for the main content.
 */
package ru.gardetra.sbis.launch.coordinator.impl.contract

import androidx.annotation.ColorInt

internal interface MainContentStatusBarColorProvider {
    @get:ColorInt
    val statusBarColor: Int?
}
