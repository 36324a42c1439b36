package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.achievements.feature.document.ui.cells.UpdateMergeable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Представление комментария. */
internal data class Comment(
    /** Идентификатор. */
    val id: UUID,
    /** Значение. */
    val value: CharSequence,
    /** Заглушка поля. */
    val hint: String,
    /** Поле в режиме редактирования. */
    val isEditState: Boolean,
    /** Действие при изменении текста. */
    val textChangedListener: (String) -> Unit = {},
    /** Список медиа элементов. */
    val media: List<CommentMedia> = emptyList()
) : ComparableItem<Comment> {

    // Identity is the id alone. The other fields only decide whether the content changed.
    override fun areTheSame(otherItem: Comment): Boolean = id == otherItem.id

    override fun hasTheSameContent(otherItem: Comment): Boolean {
        return id == otherItem.id &&
            value.hasTheSameValue(otherItem.value) &&
            hint == otherItem.hint &&
            isEditState == otherItem.isEditState &&
            media == otherItem.media &&
            textChangedListener == otherItem.textChangedListener
    }

    /**
     * Значение поля с учетом режима редактирования.
     * При режиме редактирования проверяем по строковому значению
     * Если [isEditState] = false то проверяем по [CharSequence]
     */
    private fun CharSequence.hasTheSameValue(otherValue: CharSequence): Boolean {
        // In edit mode only the characters are compared, so spans alone do not count as a change.
        return if (isEditState) {
            toString() == otherValue.toString()
        } else {
            // Outside edit mode the CharSequence's own equals decides, which for styled text may
            // include spans.
            this == otherValue
        }
    }

    /** Преобразует в ячейку. */
    fun toCell(): Item<out Any, out RecyclerView.ViewHolder> = Item(
        data = this,
        viewHolderHelper = CommentVHHelper(),
        comparable = this,
        mergeable = UpdateMergeable<Comment>()
    )

    /** Все ячейки. */
    fun toCells(): List<Item<out Any, out RecyclerView.ViewHolder>> = buildList {
        add(toCell())
        // Media cells follow the comment cell only in edit mode. Otherwise the media list is not
        // shown.
        if (isEditState) {
            media.forEach { item ->
                add(item.toCell())
            }
        }
    }
}
