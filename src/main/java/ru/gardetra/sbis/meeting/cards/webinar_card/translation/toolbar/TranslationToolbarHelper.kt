package ru.gardetra.sbis.meeting.cards.webinar_card.translation.toolbar

/**
 * Хэлпер для работы с тулбаром экрана трансляции.
 */
internal interface TranslationToolbarHelper {

    /** Переключить видимость тулбара. */
    fun onChangeVisibility()
}
