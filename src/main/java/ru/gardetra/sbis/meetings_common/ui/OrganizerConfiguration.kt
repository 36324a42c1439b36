package ru.gardetra.sbis.meetings_common.ui

import ru.gardetra.sbis.meetings.generated.Organizer
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel

/**
 * Данные для настройки [OrganizerView]
 */
class OrganizerConfiguration(
    /**
     * Отображаемый контакт
     */
    val organizer: Organizer,

    /**
     * Цвета отображаемых данных по контакту
     */
    val colorsVM: PersonColorsModel
)
