package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Эмодзи в сетке пикера.
 *
 * @property model эмодзи со счётчиком.
 * @property categoryId категория, в которой показан эмодзи.
 * @property isForRecent эмодзи из реакций текущего пользователя вверху сетки.
 */
internal data class GridEmoji(
    val model: SbisEmojiAndCounterViewModel,
    val categoryId: String,
    val isForRecent: Boolean = false
) : EmojiGridItem {

    /** Идентификатор элемента сетки: один эмодзи может быть в нескольких категориях. */
    val id: String = "$categoryId:${model.emoji.emoji}"

    /** Идентификатор эмодзи. */
    val emojiId: EmojiId = model.emoji.id

    /** Эмодзи выбран. */
    var isSelected: Boolean = false

    /** Эмодзи из реакций текущего пользователя. */
    fun isCurrentEmoji(): Boolean = isForRecent
}
