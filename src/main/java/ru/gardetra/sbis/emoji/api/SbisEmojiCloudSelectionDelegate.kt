package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Делегат облака эмодзи: получает смену выбранного эмодзи и нажатие на кнопку "Еще".
 */
interface SbisEmojiCloudSelectionDelegate {

    /**
     * Выбранный эмодзи сменился.
     *
     * @param deselectedId эмодзи, с которого снят выбор, или null.
     * @param selectedId выбранный эмодзи или null, если выбор снят.
     */
    fun onSelectionChanged(deselectedId: EmojiId?, selectedId: EmojiId?)

    /** Нажата кнопка "Еще". */
    fun onMoreClicked()
}
