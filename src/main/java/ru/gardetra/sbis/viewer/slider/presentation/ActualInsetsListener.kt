/*
 * Stores the system bar insets on the viewer activity whenever window insets are applied, then
 * asks the activity to schedule its bottom inset update.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars

private class ActualInsetsListener(private val activity: ViewerSliderActivity) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        activity.actualSystemBarsInsets = insets.getInsets(systemBars())
        activity.scheduleBottomInsetUpdating()

        // The insets are returned unchanged, so this listener consumes nothing and the insets pass
        // on to the rest of the view tree.
        return insets
    }
}
