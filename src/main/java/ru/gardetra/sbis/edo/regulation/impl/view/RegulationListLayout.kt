/*
 * Vertical container that stacks a SbisTopNavigationView above a ListComponentView and exposes
 * both for callers to bind; the constructor flag only decides how the list is sized.
 */
package ru.gardetra.sbis.edo.regulation.impl.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Лейаут списка регламентов: шапка сверху, список под ней.
 *
 * @param inMovablePanel в перемещаемой шторке список по высоте содержимого, иначе занимает оставшееся место
 */
internal class RegulationListLayout(
    context: Context,
    inMovablePanel: Boolean
) : LinearLayout(context) {

    /** Шапка. */
    val topNavigationView = SbisTopNavigationView(context)

    /** Список. */
    val listView = ListComponentView(context, null, ForceBackgroundColor.WHITE)

    init {
        orientation = VERTICAL
        // Fills its parent by default; a parent that adds this layout with its own params replaces
        // these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(topNavigationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Example without inMovablePanel: in an 800 px tall layout with a 100 px header, height 0
        // with weight 1 gives the list the remaining 700 px.
        addView(
            listView,
            if (inMovablePanel) LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            else LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        )
    }
}
