package ru.gardetra.sbis.design.list_utils.decoration.predicate.position

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Условие по позиции: элемент не входит в первые [beforeIndex] и последние [afterIndex] элементов списка.
 */
open class OffsetPredicate(
    private val beforeIndex: Int,
    private val afterIndex: Int
) : (View, RecyclerView, RecyclerView.State) -> Boolean {

    override fun invoke(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        return position >= beforeIndex && position < state.itemCount - afterIndex
    }
}
