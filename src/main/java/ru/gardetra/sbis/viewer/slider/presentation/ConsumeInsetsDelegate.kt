/*
 * Serves as the root view's inset delegate. Below Android R it pushes incoming insets into
 * ViewerSliderFragment.consumeInsets, and on every version it reports the insets as consumed,
 * paired with a light status-bar icon callback.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult

internal class ConsumeInsetsDelegate(
    private val fragment: ViewerSliderFragment,
) : ViewInsetsDelegate {

    override fun applyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsResult {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fragment.consumeInsets(insets)
        }
        return WindowInsetsResult(
            WindowInsetsCompat.CONSUMED,
            LightStatusBarDrawerCallback,
        )
    }
}
