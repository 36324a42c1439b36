package ru.gardetra.sbis.emoji.view.list

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Эмодзи со счётчиком в облаке.
 *
 * @property model эмодзи со счётчиком.
 * @property isSelected эмодзи выбран.
 */
internal data class EmojiWithCounter(
    val model: SbisEmojiAndCounterViewModel,
    var isSelected: Boolean = false
) : EmojiListItem {

    /** Идентификатор эмодзи. */
    val id: EmojiId
        get() = model.emoji.id
}
