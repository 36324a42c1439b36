/*
 * Maps each supported inset kind to its WindowInsetsCompat type mask, which only this module can
 * read.
 */
package ru.gardetra.sbis.design.insets

import androidx.core.view.WindowInsetsCompat

public enum class DefaultViewInsetSource(internal  val typeMask: Int) {

    STATUS_BARS(WindowInsetsCompat.Type.statusBars()),

    NAVIGATION_BARS(WindowInsetsCompat.Type.navigationBars()),

    IME(WindowInsetsCompat.Type.ime())
}
