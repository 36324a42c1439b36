/*
 * Restyles the scrollable label of a selection window as an attachments header, setting the
 * default text color and X2L font size, then marks the header view model visible.
 */
package ru.gardetra.sbis.attachments.base.presentation

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

fun SelectionWindowContent.applyAttachmentsHeaderStyle(view: View) {
    view.findViewById<TextView>(R.id.base_components_scrollable_label)?.apply {
        setTextColor(TextColor.DEFAULT.getValue(context))
        val fontSize = FontSize.X2L.getScaleOnDimen(context)
        // The font size is set in raw pixels, which the PX unit keeps from being scaled again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
    }
    updateHeaderViewModel { it.copy(isVisible = true) }
}
