/*
 * Sets an exact pixel height on a SimpleDraweeView and returns the view, so calls can be chained.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import androidx.annotation.Dimension
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Функция для установки точного значения высоты [SimpleDraweeView].
 */
fun SimpleDraweeView.setLayoutHeight(@Px @Dimension dimen: Int): SimpleDraweeView {
    // Assumes the view already has layout params.
    layoutParams.height = dimen
    // Assigning the params back makes the view apply them and request a new layout.
    layoutParams = layoutParams
    return this
}
