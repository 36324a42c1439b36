package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.WindowInsets

/**
 * Применить системные отступы [windowInsets] как внутренние отступы view поверх базовых [padding].
 */
@Suppress("DEPRECATION")
fun View.applyWindowInsets(windowInsets: WindowInsets, padding: ViewPaddings = getPaddings()) =
    setPadding(
        padding.left + windowInsets.systemWindowInsetLeft,
        padding.top + windowInsets.systemWindowInsetTop,
        padding.right + windowInsets.systemWindowInsetRight,
        padding.bottom + windowInsets.systemWindowInsetBottom
    )
