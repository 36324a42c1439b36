package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View

/**
 * Разместить view в точке ([left], [top]) по её измеренным размерам.
 */
fun View.layout(left: Int, top: Int) {
    layout(left, top, left + measuredWidth, top + measuredHeight)
}

/**
 * Разместить view в точке ([left], [top]), если она не скрыта ([View.GONE]).
 */
fun View.safeLayout(left: Int, top: Int) {
    if (visibility != View.GONE) {
        layout(left, top)
    } else {
        layout(0, 0, 0, 0)
    }
}

/**
 * Измерить view, если она не скрыта ([View.GONE]).
 */
fun View.safeMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    if (visibility != View.GONE) {
        measure(widthMeasureSpec, heightMeasureSpec)
    }
}

/**
 * Запросить перестроение view, не прерывая текущий проход разметки:
 * если view сейчас размечается, запрос откладывается до конца прохода.
 */
fun View.safeRequestLayout() {
    if (isInLayout) {
        post { requestLayout() }
    } else {
        requestLayout()
    }
}
