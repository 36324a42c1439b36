package ru.gardetra.sbis.communication_decl.crm

import java.util.UUID

/**
 * Сценарий консультации: с кем связан CRM-диалог.
 *
 * @property originUuid идентификатор сущности, из которой открыт диалог.
 */
sealed class CRMConsultationCase {

    abstract val originUuid: UUID

    /** Консультация клиента. */
    data class Client(override val originUuid: UUID) : CRMConsultationCase()

    /**
     * Консультация оператора.
     *
     * @property contactId идентификатор контакта.
     * @property channelType тип канала контакта.
     * @property isForReclamation консультация по рекламации.
     */
    data class Operator(
        override val originUuid: UUID,
        val contactId: UUID?,
        val channelType: CrmChannelType? = null,
        val isForReclamation: Boolean = false
    ) : CRMConsultationCase()

    /**
     * Консультация точки продаж.
     *
     * @property isBrand точка продаж бренда.
     */
    data class SalePoint(
        override val originUuid: UUID,
        val isBrand: Boolean = false
    ) : CRMConsultationCase()

    /** Неизвестный сценарий. */
    data class Unknown(override val originUuid: UUID) : CRMConsultationCase()
}
