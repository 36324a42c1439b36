/*
 * Adds a fixed bottom gap under every item and, when requested, the same gap above the item at
 * adapter position 0.
 */
package ru.gardetra.sbis.notification_ui.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Отступы между уведомлениями списка.
 *
 * @param needTopDividerForFirst нужен ли отступ сверху у первого элемента.
 */
class NotificationOffsetItemDecoration(
    context: Context,
    private val needTopDividerForFirst: Boolean
) : RecyclerView.ItemDecoration() {

    private val dividerSize = Offset.S.getDimenPx(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val viewPos: Int = parent.getChildAdapterPosition(view)
        // With a 16 px divider the first item gets 16 top and 16 bottom, and others get 0 top and
        // 16 bottom; a view with no adapter position counts as not first.
        val offsetTop = if (viewPos == 0 && needTopDividerForFirst) dividerSize else 0
        outRect.top += offsetTop
        outRect.bottom += dividerSize
    }
}
