/*
 * Ties each stub text weight to the Typeface style that StubView passes to setTypeface.
 */
package ru.gardetra.sbis.design.stubview.api

import android.graphics.Typeface

/**
 * Начертание текста заглушки.
 */
enum class StubViewFontWeight(val typefaceStyle: Int) {
    Regular(Typeface.NORMAL),
    Bold(Typeface.BOLD)
}
