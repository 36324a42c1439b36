package ru.gardetra.sbis.design_notification.snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * Утилиты для [Snackbar].
 */
object SnackBarUtils {

    /** Скрыть [snackbar] сразу, без анимации. */
    @JvmStatic
    fun hideImmediately(snackbar: Snackbar) {
        snackbar.view.visibility = android.view.View.GONE
        snackbar.dismiss()
    }
}
