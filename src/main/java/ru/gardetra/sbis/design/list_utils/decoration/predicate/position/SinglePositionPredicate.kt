/*
 * Matches only the item currently at the given adapter position. A view without a position reports
 * NO_POSITION, so it never matches a non-negative position.
 */
package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Условие по позиции: элемент в позиции [position].
 */
class SinglePositionPredicate(private val position: Int) : (View, RecyclerView, RecyclerView.State) -> Boolean {

    override fun invoke(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == position
}
