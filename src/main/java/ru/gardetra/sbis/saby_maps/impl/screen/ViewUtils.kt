package ru.gardetra.sbis.saby_maps.impl.screen

import android.view.View
import android.view.ViewGroup

/**
 * Реализация, возвращающая отступ от нижнего края View.
 */
public val View.bottomMarginPx: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

/**
 * Реализация, возвращающая отступ от левого края View.
 */
public val View.leftMarginPx: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0

/**
 * Реализация, возвращающая отступ от правого края View.
 */
public val View.rightMarginPx: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

/**
 * Возвращает высоту View вместе с удвоенным верхним отступом,
 * или 0, если View ещё не измерена.
 */
public val View.sizeFromTop: Int
    get() {
        // A view with zero measured height, whether unmeasured or truly empty, yields 0 rather
        // than a bare doubled margin.
        if (measuredHeight == 0) {
            return 0
        }
        val topOffset = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Example: topMargin 8 and measuredHeight 100 give 8 * 2 + 100 = 116. Layout params
        // without margins count as margin 0.
        return topOffset * 2 + measuredHeight
    }

/**
 * Возвращает ширину View вместе с удвоенным правым отступом,
 * или 0, если View ещё не измерена.
 */
public val View.sizeFromRight: Int
    get() {
        // Zero measured width returns 0, so the margin is not counted for an unmeasured view.
        if (measuredWidth == 0) {
            return 0
        }
        val rightOffset = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        // Example: rightMargin 12 and measuredWidth 50 give 12 * 2 + 50 = 74.
        return rightOffset * 2 + measuredWidth
    }

/**
 * Возвращает ширину View вместе с удвоенным левым отступом,
 * или 0, если View ещё не измерена.
 */
public val View.sizeFromLeft: Int
    get() {
        if (measuredWidth == 0) {
            return 0
        }
        val leftOffset = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        return leftOffset * 2 + measuredWidth
    }

/**
 * Возвращает высоту View вместе с удвоенным нижним отступом,
 * или 0, если View ещё не измерена.
 */
public val View.sizeFromBottom: Int
    get() {
        if (measuredHeight == 0) {
            return 0
        }
        val bottomOffset = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        return bottomOffset * 2 + measuredHeight
    }

/**
 * Реализация, возвращающая отступ от верхнего края View.
 */
public val View.topMarginPx: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
