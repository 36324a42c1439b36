package ru.gardetra.sbis.common_views

import android.view.View

/**
 * Слушатель одиночного нажатия на [View].
 */
interface OnSingleTapListener {

    /** Одиночное нажатие на [view]. */
    fun onSingleTap(view: View)
}
