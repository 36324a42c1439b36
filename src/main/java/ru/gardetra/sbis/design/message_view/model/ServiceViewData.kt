package ru.gardetra.sbis.design.message_view.model

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.CrmConsultationIconType
import ru.gardetra.sbis.communicator.generated.ServiceMessage
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup

/**
 * Данные сервисного сообщения.
 */
interface ServiceViewData : MessageViewData {

    /** Сервисное сообщение. */
    val serviceMessage: ServiceMessage?

    /** Сервисная группа. */
    val serviceMessageGroup: ServiceMessageGroup?

    /** Текст сервисного сообщения или группы. */
    val text: CharSequence

    /** Тип иконки чата с CRM. */
    val consultationIconType: CrmConsultationIconType?

    /** uuid сообщения, к которому относится сервисное сообщение. */
    val sourceMessageUuid: UUID?
}
