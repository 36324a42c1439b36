/*
 * Gives a holder's item view rounded corners through an outline provider and outline clipping, and
 * returns the holder for chaining.
 */
package ru.gardetra.sbis.notification_ui.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Скругляет углы представления холдера радиусом [BorderRadius.M] и возвращает этот же холдер.
 */
internal fun <T : UniversalViewHolder<*>> T.round(): T = apply {
    val radius = BorderRadius.M.getDimenPx(itemView.context).toFloat()
    itemView.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's size at outline time, so the rounding follows later resizes; the
            // radius is fixed when round is called.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    itemView.clipToOutline = true
}
