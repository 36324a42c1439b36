/*
 * Data-binding adapters for list items. One pads a view by its nesting level. The other shows an
 * expand or collapse icon on a text view according to a group state.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.view

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.GroupState
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Задает отступ списка элементов с определенным [itemLevel]
 */
@BindingAdapter("setItemPaddings")
fun View.setItemPaddings(
    itemLevel: Int
) {
    val oneDp = resources.displayMetrics.density
    val xTotalPadding = (12f * oneDp).toInt()
    // Each level's indent is rounded to whole pixels before multiplying, so at density 2 with
    // level 3 the indent is 3 * 40 = 120 px and the left padding is 24 + 120 = 144 px.
    val indentPadding = itemLevel * (20f * oneDp).toInt()
    setPadding(xTotalPadding + indentPadding, (12f * oneDp).toInt(), xTotalPadding, (12f * oneDp).toInt())
}

/**
 * Привязка к состоянию группы
 */
@BindingAdapter("setState")
fun SbisTextView.setState(
    state: GroupState?
) {
    // A null state leaves whatever icon the view already shows.
    if (state == null) return

    val icon = when (state) {
        GroupState.EXPANDED -> SabyIcon.Icon.markExpandBoldMin
        GroupState.COLLAPSED -> SabyIcon.Icon.markRightBold
    }
    setSabyIcon(icon)
}
