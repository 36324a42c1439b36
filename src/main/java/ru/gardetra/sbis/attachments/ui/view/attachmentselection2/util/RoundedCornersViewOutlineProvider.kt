package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.Px

/**
 * Контур view в виде прямоугольника со скруглёнными углами радиуса [radius].
 */
internal class RoundedCornersViewOutlineProvider(@Px private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
