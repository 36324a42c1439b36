package ru.gardetra.sbis.meetings_common.ui

import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel

/**
 * Данные для настройки [ContactView]
 */
class ContactConfiguration(
    /**
     * Отображаемый контакт
     */
    val participant: Participant,

    /**
     * Цвета отображаемых данных по контакту
     */
    val colorsVM: PersonColorsModel
)
