package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.gardetra.sbis.design.cloud_view.utils.swipe.MessageSwipeToQuoteBehavior

/**
 * Цитирование сообщения свайпом: ячейка, реализующая [MessageSwipeToQuoteBehavior], сдвигается в разрешённую ею
 * сторону и рисуется ею самой; отпущенная после сдвига не меньше [QUOTE_SWIPE_FRACTION] ширины списка, она
 * вызывает [MessageSwipeToQuoteBehavior.swipeToQuoteListener]. Ячейка не убирается свайпом и возвращается на место.
 */
internal class ConversationSwipeToQuoteCallback : ItemTouchHelper.Callback() {

    /** Ячейка, сдвинутая для цитирования; цитируется, когда вернётся на место. */
    private var quotedHolder: RecyclerView.ViewHolder? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        (viewHolder as? MessageSwipeToQuoteBehavior)?.movementFlags ?: 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (isCurrentlyActive) {
            quotedHolder = viewHolder.takeIf { abs(dX) >= recyclerView.width * QUOTE_SWIPE_FRACTION }
        }
        if ((viewHolder as? MessageSwipeToQuoteBehavior)?.draw(c, dX, isCurrentlyActive) != true) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (quotedHolder === viewHolder) (viewHolder as? MessageSwipeToQuoteBehavior)?.swipeToQuoteListener?.invoke()
        quotedHolder = null
    }

    private companion object {

        /** Доля ширины списка, сдвиг на которую цитирует сообщение. */
        const val QUOTE_SWIPE_FRACTION = 0.25f
    }
}
