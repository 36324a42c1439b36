/*
 * Holds mutable speaker field visibility flags that SpeakerVMMapper reads when deciding which
 * participant details to show.
 */
package ru.gardetra.sbis.meetings_common.ui

import ru.gardetra.sbis.meetings.generated.SpeakerFields

data class SpeakersFieldConfiguration constructor(
    /**
     * Отображение отчества
     */
    var isShowSpeakerPatronymic: Boolean,
    /**
     * Отображение должности
     */
    var isShowSpeakerPosition: Boolean,
    /**
     * Отображение телефона
     */
    var isShowSpeakerPhone: Boolean,
    /**
     * Отображение юр лица или организации
     */
    var isShowSpeakerCompany: Boolean
) {

    /**
     * Copies SpeakerFields by position, so the patronymic, position, phone, company order must
     * match the primary constructor.
     */
    constructor(fields: SpeakerFields) :
            this(fields.patronymic, fields.position, fields.phone, fields.company)
}
