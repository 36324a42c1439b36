package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter

/**
 * Функция BindingAdapter для задачи цвета бэкграунда FrameLayout.
 *
 * @param frame layout, для которого задается фон.
 * @param color цвет фона.
 */
@BindingAdapter("compatBackgroundTint")
fun frameBackgroundTint(frame: FrameLayout, color: Int) {
    // The frame must already have a background. mutate() keeps the tint from reaching other views
    // that share the drawable's state.
    val background =  frame.background.mutate()
    // SRC_IN paints the colour only where the drawable is opaque.
    background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    frame.background = background
}
