/*
 * Gives a view its shadow and clip shape: a size-by-size square placed at the start and top
 * padding, as a circle when cornerRadius is NaN, otherwise a rounded rectangle.
 */
package ru.gardetra.sbis.design.buttons.round.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.Px

internal class CircleOutlineProvider(
    @Px private val size: Int,
    private val cornerRadius: Float
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // NaN marks the circle case; with size 40 and padding 4, the oval spans 4 to 44.
        if (cornerRadius.isNaN()) {
            return outline.setOval(
                view.paddingStart,
                view.paddingTop,
                view.paddingStart + size,
                view.paddingTop + size
            )
        }

        outline.setRoundRect(
            view.paddingStart,
            view.paddingTop,
            view.paddingStart + size,
            view.paddingTop + size,
            cornerRadius
        )
    }
}
