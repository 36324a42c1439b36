/*
 * Adds a decoration to a recycler list that draws a drawable divider between neighbouring items of
 * view type 0, then returns that same list so the call can be chained.
 */
package ru.gardetra.sbis.socnet_rating.util

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.VerticalDrawableDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.socnet_rating.R

/**
 * Изменение оформления списка деталировки для отделения авторов разделителем.
 *
 * @param recyclerView список чтобы внести изменения.
 * @param context контекст окна, нужен для получения графических ресурсов.
 */
internal fun decorateByPersonSeparator(
    recyclerView: RecyclerView,
    context: Context
) : RecyclerView {
    val decoration = Decoration().apply {
        // The divider applies only when this item and the next one both have view type 0, so no
        // divider follows the last item of such a run.
        When(viewTypeIn(0))
        And(nextViewTypeIn(0))
        // The drawable is forced non-null with !!, so this throws if the resource cannot be
        // loaded.
        drawer(
            VerticalDrawableDividerDrawer.After(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.socnet_rating_details_person_separator
                )!!,
                true
            )
        )
    }
    recyclerView.addItemDecoration(decoration)
    // The returned list is the same instance that was passed in.
    return recyclerView
}
