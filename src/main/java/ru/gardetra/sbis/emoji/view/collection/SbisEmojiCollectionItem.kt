package ru.gardetra.sbis.emoji.view.collection

import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Элемент коллекции эмодзи.
 *
 * @property emojiAndCounterViewModel эмодзи со счётчиком.
 * @property isSelected элемент выбран.
 */
data class SbisEmojiCollectionItem(
    val emojiAndCounterViewModel: SbisEmojiAndCounterViewModel,
    var isSelected: Boolean = false
)
