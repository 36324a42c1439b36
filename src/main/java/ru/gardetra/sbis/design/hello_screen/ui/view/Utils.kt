/*
 * Extension helpers for building views in code: a parent id for ConstraintLayout params, a colour
 * alpha helper, a measure of the screen's short side, and a params builder with chainable
 * constraint setters. constraintLP creates params with MATCH_CONSTRAINT defaults and runs the init
 * block, where the setters are meant to be called. It then calls validate() so the layout params
 * resolve the fields just set. Every setter except baselineToBaselineOf writes one constraint
 * field and its margin and returns the same params, so calls can be chained.
 */
package ru.gardetra.sbis.design.hello_screen.ui.view

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.min
import kotlin.math.roundToInt

/*
    Константное значение для расчета координат в ConstraintLayout.LayoutParams,
    поскольку экшен startOfParent требует передавать значение к какому родительскому элементу привязываться
 */
internal val ConstraintLayout.LayoutParams.parentId: Int
    get() = ConstraintSet.PARENT_ID

/**
 * Получить значение [ColorInt] с учетом заданной элемента альфаканала
 */
@ColorInt
internal fun Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())

/**
 * Получить минимальную сторону устройства в пикселях
 */
internal fun Context.getMinSideScreen(): Int {
    // If the WindowManager service cannot be obtained, the result is 0 instead of a failure, so
    // callers must tolerate a zero size.
    val wm = ContextCompat.getSystemService(this, WindowManager::class.java) ?: return 0
    // Below API 30 the real display metrics are read. From API 30 on, the bounds of the current
    // window are used, which can be smaller than the display, for example in multi-window mode.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(dm)
        // Taking the minimum makes the result independent of orientation: 1080x2400 in portrait
        // and 2400x1080 in landscape both give 1080.
        min(dm.widthPixels, dm.heightPixels)
    } else {
        val bounds = wm.currentWindowMetrics.bounds
        min(bounds.width(), bounds.height())
    }
}

/**
 * DSL для [ConstraintLayout.LayoutParams]
 */
internal inline fun constraintLP(
    width: Int = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    height: Int = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
    init: ConstraintLayout.LayoutParams.() -> Unit = {},
): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(width, height).apply(init).also { it.validate() }

/**
 * Only the view's id is stored, so the referenced view needs an id that the ConstraintLayout can
 * match among its children.
 */
internal fun ConstraintLayout.LayoutParams.topToBottomOf(view: View, @Px margin: Int = topMargin): ConstraintLayout.LayoutParams = apply {
    topToBottom = view.id
    // The margin defaults to the current topMargin, so omitting it keeps a margin already set:
    // with topMargin 16, the value stays 16.
    topMargin = margin
}

internal fun ConstraintLayout.LayoutParams.topToTopOf(view: View, @Px margin: Int = topMargin): ConstraintLayout.LayoutParams = apply {
    topToTop = view.id
    topMargin = margin
}

internal fun ConstraintLayout.LayoutParams.startToEndOf(view: View, @Px margin: Int = marginStart): ConstraintLayout.LayoutParams = apply {
    startToEnd = view.id
    marginStart = margin
}

/**
 * Start and end sides follow layout direction and swap in right-to-left locales, unlike the left
 * and right variants below.
 */
internal fun ConstraintLayout.LayoutParams.startToStartOf(view: View, @Px margin: Int = marginStart): ConstraintLayout.LayoutParams = apply {
    startToStart = view.id
    marginStart = margin
}

internal fun ConstraintLayout.LayoutParams.endToStartOf(view: View, @Px margin: Int = marginEnd): ConstraintLayout.LayoutParams = apply {
    endToStart = view.id
    marginEnd = margin
}

internal fun ConstraintLayout.LayoutParams.endToEndOf(view: View, @Px margin: Int = marginEnd): ConstraintLayout.LayoutParams = apply {
    endToEnd = view.id
    marginEnd = margin
}

internal fun ConstraintLayout.LayoutParams.bottomToTopOf(view: View, @Px margin: Int = bottomMargin): ConstraintLayout.LayoutParams = apply {
    bottomToTop = view.id
    bottomMargin = margin
}

internal fun ConstraintLayout.LayoutParams.bottomToBottomOf(view: View, @Px margin: Int = bottomMargin): ConstraintLayout.LayoutParams = apply {
    bottomToBottom = view.id
    bottomMargin = margin
}

/**
 * Left and right constraints are absolute and are not mirrored for right-to-left layouts.
 */
internal fun ConstraintLayout.LayoutParams.leftToRightOf(view: View, @Px margin: Int = leftMargin): ConstraintLayout.LayoutParams = apply {
    leftToRight = view.id
    leftMargin = margin
}

internal fun ConstraintLayout.LayoutParams.leftToLeftOf(view: View, @Px margin: Int = leftMargin): ConstraintLayout.LayoutParams = apply {
    leftToLeft = view.id
    leftMargin = margin
}

internal fun ConstraintLayout.LayoutParams.rightToLeftOf(view: View, @Px margin: Int = rightMargin): ConstraintLayout.LayoutParams = apply {
    rightToLeft = view.id
    rightMargin = margin
}

internal fun ConstraintLayout.LayoutParams.rightToRightOf(view: View, @Px margin: Int = rightMargin): ConstraintLayout.LayoutParams = apply {
    rightToRight = view.id
    rightMargin = margin
}

/**
 * The parent variants use parentId instead of a view id and need no sibling view.
 */
internal fun ConstraintLayout.LayoutParams.topOfParent(@Px margin: Int = topMargin): ConstraintLayout.LayoutParams = apply {
    topToTop = parentId
    topMargin = margin
}

internal fun ConstraintLayout.LayoutParams.bottomOfParent(@Px margin: Int = bottomMargin): ConstraintLayout.LayoutParams = apply {
    bottomToBottom = parentId
    bottomMargin = margin
}

internal fun ConstraintLayout.LayoutParams.startOfParent(@Px margin: Int = marginStart): ConstraintLayout.LayoutParams = apply {
    startToStart = parentId
    marginStart = margin
}

internal fun ConstraintLayout.LayoutParams.endOfParent(@Px margin: Int = marginEnd): ConstraintLayout.LayoutParams = apply {
    endToEnd = parentId
    marginEnd = margin
}

/**
 * Sets no margin and returns Unit, so it cannot be chained and must be called last or on its own.
 */
internal fun ConstraintLayout.LayoutParams.baselineToBaselineOf(view: View) {
    baselineToBaseline = view.id
}
