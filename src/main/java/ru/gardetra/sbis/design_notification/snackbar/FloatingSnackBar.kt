package ru.gardetra.sbis.design_notification.snackbar

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import ru.gardetra.sbis.design_notification.R

/**
 * Плавающий snackbar: с отступами от краёв экрана.
 */
object FloatingSnackBar {

    /** Показать плавающий snackbar с текстом [message] над [view]. */
    @JvmStatic
    fun showFloatingSnackbar(view: View, @StringRes message: Int): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            val margin = view.resources.getDimensionPixelSize(R.dimen.design_notification_floating_snackbar_margin)
            (this.view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, margin)
            show()
        }
}
