package ru.gardetra.sbis.communicator.declaration.crm.model

import java.io.Serializable

/**
 * Базовый тип параметров для разных CRM сценариев.
 */
interface CRMChatParams : Serializable {
    /**
     * Implementations must keep every field serializable, as UUID, String and enums are.
     */
    val crmChatType: CRMChatType
    val needBackButton: Boolean
}
