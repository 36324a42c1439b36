package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Контактные данные клиета по данной консультации
 */
@Keep
public data class ConsultationContactModel(
        /**
         * Ключ контакта (uid)
         */
        var id: UUID = UUID.randomUUID(),

        /**
         * Источник контакта
         */
        var source: ConsultationContactSource = ConsultationContactSource(),

        /**
         * Идентификатор коннекта
         */
        var connectionId: UUID = UUID(0, 0),

        /**
         * Имя контакта
         */
        var contactName: String? = null,

        /**
         * Данные контакта
         */
        var contactData: String? = null
) {

}
