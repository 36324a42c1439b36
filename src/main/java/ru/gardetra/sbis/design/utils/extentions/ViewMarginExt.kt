package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.ViewGroup

private inline fun View.updateMargins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val before = getMargins()
    params.block()
    // an unchanged margin asks for no new layout: a layout listener that sets margins would else lay out for ever
    if (getMargins() != before) layoutParams = params
}

/** Изменить отступ сверху. */
fun View.updateTopMargin(margin: Int) = updateMargins { topMargin = margin }

/** Изменить отступ снизу. */
fun View.updateBottomMargin(margin: Int) = updateMargins { bottomMargin = margin }

/** Изменить отступ слева. */
fun View.updateLeftMargin(margin: Int) = updateMargins { leftMargin = margin }

/** Изменить отступ справа. */
fun View.updateRightMargin(margin: Int) = updateMargins { rightMargin = margin }

/** Установить отступ сверху. */
fun View.setTopMargin(margin: Int) = updateTopMargin(margin)

/** Установить отступ снизу. */
fun View.setBottomMargin(margin: Int) = updateBottomMargin(margin)

/** Установить отступ слева. */
fun View.setLeftMargin(margin: Int) = updateLeftMargin(margin)

/** Установить отступ справа. */
fun View.setRightMargin(margin: Int) = updateRightMargin(margin)

/** Установить все внешние отступы. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) = updateMargins {
    setMargins(left, top, right, bottom)
}

/** Установить отступы сверху и снизу. */
fun View.setVerticalMargin(top: Int, bottom: Int) = updateMargins {
    topMargin = top
    bottomMargin = bottom
}

/** Установить отступы слева и справа. */
fun View.setHorizontalMargin(left: Int, right: Int) = updateMargins {
    leftMargin = left
    rightMargin = right
}

/** Текущие внешние отступы, либо нулевые, если у view нет [ViewGroup.MarginLayoutParams]. */
fun View.getMargins(): ViewMargins = (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
    ViewMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
} ?: ViewMargins()

/** Установить высоту view. */
fun View.applyHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}
