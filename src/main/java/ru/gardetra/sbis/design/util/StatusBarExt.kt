package ru.gardetra.sbis.design.util

import android.view.Window
import android.view.WindowManager

/**
 * Показать или скрыть статус-бар окна [window].
 */
fun showStatusBar(window: Window, show: Boolean) {
    if (show) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * Признак полноэкранного окна [window]: тема окна задаёт `android:windowFullscreen`.
 */
fun isFullscreen(window: Window): Boolean {
    val attrs = window.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowFullscreen))
    return try {
        attrs.getBoolean(0, false)
    } finally {
        attrs.recycle()
    }
}
