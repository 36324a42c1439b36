/*
 * Extension that styles a CardView in place as a full-width, content-height, flat card with themed
 * background and corner radius, then returns the same card so calls can be chained.
 */
package ru.gardetra.sbis.my_documents_widgets.common

import android.view.ViewGroup

import androidx.cardview.widget.CardView

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Offset

fun CardView.setupCard(): CardView {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    radius = BorderRadius.XS.getDimen(context)
    cardElevation = 0f
    setCardBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    val contentPadding = Offset.M.getDimenPx(context)
    // Bottom padding uses the smaller S offset, while left, top and right use M.
    setContentPadding(
            contentPadding,
            contentPadding,
            contentPadding,
            Offset.S.getDimenPx(context)
    )
    return this
}
