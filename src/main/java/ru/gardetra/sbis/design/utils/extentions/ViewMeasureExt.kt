package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import android.view.ViewGroup

/** Измеренная ширина view вместе с горизонтальными внешними отступами; 0 для скрытой view. */
fun View.getFullMeasuredWidth(): Int {
    if (visibility == View.GONE) return 0
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return measuredWidth + (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
}

/** Измеренная высота view вместе с вертикальными внешними отступами; 0 для скрытой view. */
fun View.getFullMeasuredHeight(): Int {
    if (visibility == View.GONE) return 0
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return measuredHeight + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
}

/** Измеренная ширина view вместе с внешними отступами. */
@get:JvmName("fullMeasuredWidth")
val View.fullMeasuredWidth: Int
    get() = getFullMeasuredWidth()

/** Измеренная высота view вместе с внешними отступами. */
@get:JvmName("fullMeasuredHeight")
val View.fullMeasuredHeight: Int
    get() = getFullMeasuredHeight()
