package ru.gardetra.sbis.meetings_common.ui

import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel

/**
 * Данные для настройки [SpeakersView]
 */
class SpeakersConfiguration(
    /**
     * Отображаемый спикер
     */
    val participant: Participant,
    /**
     * Данные по отображаемым полям спикера
     */
    val configuration: SpeakersFieldConfiguration,
    /**
     * Отображение темы
     */
    val isShowSpeechTopic: Boolean = true,
    /**
     * Цвета отображаемых данных по спикеру
     */
    val colorsVM: PersonColorsModel
)
