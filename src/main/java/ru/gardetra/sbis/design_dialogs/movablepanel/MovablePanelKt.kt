@file:JvmName("MovablePanelKt")

package ru.gardetra.sbis.design_dialogs.movablepanel

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** Значение translationZ для[MovablePanel.gripView], в момент, когда шторка полностью отцентрирована. */
const val GRIP_VIEW_TRANSLATION_Z = 18f
/** Значение translationZ для [MovablePanel.gripView], в момент, когда шторка упала, и её top равен параметру translationZ родительского контейнера. */
const val GRIP_VIEW_TOP_DOWN_TRANSLATION_Z = 6f
/** Значение translationZ для [MovablePanel.gripView], в момент, когда шторка упала, и её top совпадает с параметром elevation родительского контейнера. */
const val GRIP_VIEW_WITHOUT_TRANSLATION_Z = 0f

@ColorInt
internal fun View.getColorFrom(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

internal fun View.getDimenFrom(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * An omitted side is set to 0 rather than kept; left and right padding stay unchanged.
 */
internal fun View.setVerticalPadding(top: Int = 0, bottom: Int = 0) {
    setPadding(paddingLeft, top, paddingRight, bottom)
}

/**
 * Values outside 1..3, including 0 and negatives, fall back to MATCH_PARENT, so an unknown code
 * gives a full-width panel.
 */
internal fun Int.toPanelWidth() = when (this) {
    1 -> PanelWidth.START_HALF
    2 -> PanelWidth.CENTER_HALF
    3 -> PanelWidth.END_HALF
    else -> PanelWidth.MATCH_PARENT
}
