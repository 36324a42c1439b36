package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные по кандидату.
 */
@Keep
data class Candidate (
        /**
         * Идентификатор персоны.
         */
        var candidatePerson: UUID,
        /**
         * Имя.
         */
        var name: String? = null,
        /**
         * Фамилия.
         */
        var surname: String? = null,
        /**
         * Отчество.
         */
        var patronymic: String? = null,
        /**
         * Идентификатор фото.
         */
        var photoId: String? = null,
        /**
         * Публичная анкета ТК
         */
        var webLink: String? = null
)
