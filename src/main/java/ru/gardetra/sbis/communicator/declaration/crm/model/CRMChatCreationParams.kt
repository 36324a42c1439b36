package ru.gardetra.sbis.communicator.declaration.crm.model

import java.util.UUID

/**
 * Параметры для создания чата.
 */
class CRMChatCreationParams(
    override val needBackButton: Boolean = true,
    val chatName: String? = null,
    val photoUrl: String? = null,
    val sourceId: UUID,
    override val crmChatType: CRMChatType = CRMChatType.UNKNOWN
) : CRMChatParams
