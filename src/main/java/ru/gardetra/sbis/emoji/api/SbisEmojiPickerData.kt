package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Класс, который хранит данные пикера
 *
 * @property currentItems сами emoji
 * @property categories рубрики emoji
 * @property selectedItem выбранное emoji
 */
public data class  SbisEmojiPickerData(
    val currentItems: List<SbisEmojiAndCounterViewModel>,
    val categories: List<SbisEmojiCategoryViewModel>,
    val selectedItem: EmojiId,
)
