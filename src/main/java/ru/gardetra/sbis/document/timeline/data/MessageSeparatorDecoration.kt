package ru.gardetra.sbis.document.timeline.data

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * контейнер декораций, используемых разделителем сообщений чата таймлайна.
 * @property itemId идентификатор декорируемого itemViewHolder.
 * @property borderColor цвет бордюра декорации.
 * @property delimiterHeightResId ширина бордюра декорации.
 * @property viewTextSizeResId ширина текста в декорации.
 */
data class MessageSeparatorDecoration(
    var itemId: Long = 0L,
    @ColorInt var borderColor: Int = 0,
    @DimenRes var delimiterHeightResId: Int = 0,
    @DimenRes var viewTextSizeResId: Int = 0
) {

    /**
     * Only itemId is compared, so decorations differing in colour or dimensions still count as the
     * same item; the data class equals covers all four fields.
     */
    companion object {

        /** Лямбда для DiffUtil.Callback, чтобы определить одни ли созданы декорации */
        val areItemsTheSame: (oldItem: MessageSeparatorDecoration, newItem: MessageSeparatorDecoration) -> Boolean =
            { old, new -> old.itemId == new.itemId }
    }
}
