/*
 * Matches items among the last count adapter positions, measured against the state's item count.
 * Views without an adapter position never match.
 */
package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Условие по позиции: элемент входит в последние [count] элементов списка.
 */
open class TailPredicate(private val count: Int) : (View, RecyclerView, RecyclerView.State) -> Boolean {

    override fun invoke(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Example: itemCount 5 and count 2 match positions 3 and 4; a count of zero or less
        // matches nothing.
        return position != RecyclerView.NO_POSITION && position >= state.itemCount - count
    }
}
