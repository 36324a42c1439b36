/*
 * A comment item rendered by the widget player. It carries a key, a frame string and a widget
 * body, and it becomes a list cell through toCell.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.ui.cells.UpdateMergeable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.widget_player.converter.WidgetBody

/**
 * Элемент комментария к документу в виде widget-player'а.
 */
internal data class WidgetComment(
    val id: UUID,
    val frame: String,
    val body: WidgetBody,
) : ComparableItem<WidgetComment> {

    override fun areTheSame(otherItem: WidgetComment): Boolean {
        return id == otherItem.id
    }

    /**
     * The body is not compared, so two items that differ only in body count as having the same
     * content, and only a change in frame does not.
     */
    override fun hasTheSameContent(otherItem: WidgetComment): Boolean {
        return id == otherItem.id && frame == otherItem.frame
    }

    fun toCell(): Item<out Any, out RecyclerView.ViewHolder> =
        Item(
            data = this,
            viewHolderHelper = WidgetCommentVHHelper(),
            comparable = this,
            mergeable = UpdateMergeable(),
        )
}
