package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel

/**
 * Отображение эмодзи.
 */
interface SbisBaseEmoji {

    /** Размер эмодзи. */
    fun setSize(size: IconSize)

    /** Показать эмодзи [item]. */
    fun update(item: SbisEmojiViewModel)
}
