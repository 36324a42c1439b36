/*
 * Reads visible item positions from a RecyclerView whose layout manager is a LinearLayoutManager
 * or a subclass such as GridLayoutManager. Each lookup casts through linear and returns
 * NO_POSITION when the cast gives null.
 */
package ru.gardetra.sbis.common.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Позиции видимых элементов списка с [LinearLayoutManager]; без него - [RecyclerView.NO_POSITION].
 */
object RecyclerViewExt {

    /**
     * Positions come straight from the layout manager, which reports NO_POSITION itself when the
     * list shows no items.
     */
    @JvmStatic
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView): Int =
        linear(recyclerView)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

    @JvmStatic
    fun findLastVisibleItemPosition(recyclerView: RecyclerView): Int =
        linear(recyclerView)?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

    @JvmStatic
    fun findFirstCompletelyVisibleItemPosition(recyclerView: RecyclerView): Int =
        linear(recyclerView)?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

    @JvmStatic
    fun findLastCompletelyVisibleItemPosition(recyclerView: RecyclerView): Int =
        linear(recyclerView)?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION

    /**
     * Первый полностью видимый элемент, а если такого нет (элемент выше экрана) - первый видимый.
     */
    @JvmStatic
    fun findFirstBeginningVisibleOrSingleItemPosition(recyclerView: RecyclerView): Int =
        findFirstCompletelyVisibleItemPosition(recyclerView).takeIf { it != RecyclerView.NO_POSITION }
            ?: findFirstVisibleItemPosition(recyclerView)

    /**
     * Null when no layout manager is set or when it is not linear.
     */
    private fun linear(recyclerView: RecyclerView): LinearLayoutManager? =
        recyclerView.layoutManager as? LinearLayoutManager
}
