package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Облако эмодзи со счётчиками.
 */
interface SbisEmojiCloud {

    /** Делегат облака. */
    fun getDelegate(): SbisEmojiCloudSelectionDelegate?

    /** Установить делегат облака. */
    fun setDelegate(delegate: SbisEmojiCloudSelectionDelegate?)

    /** Выбрать эмодзи [selectedItemId]. */
    fun setSelectedItem(selectedItemId: EmojiId)

    /**
     * Показать эмодзи.
     *
     * @param items эмодзи; null - заглушка на месте ещё не загруженного эмодзи.
     * @param limitCount наибольшее число показываемых эмодзи или null - без ограничения.
     * @param moreButtonVisibility видимость кнопки "Еще".
     */
    fun update(
        items: List<SbisEmojiAndCounterViewModel?>,
        limitCount: Int? = null,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility = SbisEmojiCloudMoreButtonVisibility.HIDDEN
    )
}
