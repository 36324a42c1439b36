package ru.gardetra.sbis.meetings_common.vm

import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel

/**
 * Элемент для отображения участника или спикера.
 */
interface SpeakerItem : PersonItem {

    /**
     * Доп. описание участника.
     */
    val additionalDescription: String

    /**
     * Тема выступления спикера.
     */
    val speechTopic: String?

    /**
     * Цвета текста полей модели.
     */
    val textColors: PersonColorsModel

    /**
     * Признак - содержит ли модель данные спича.
     */
    val isSpeechTopic: Boolean
}
