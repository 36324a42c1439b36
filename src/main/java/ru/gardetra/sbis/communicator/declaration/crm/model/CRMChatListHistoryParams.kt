/*
 * Chat list parameters for the user-history mode, where both the user id and the excluded dialog
 * id are required.
 */
package ru.gardetra.sbis.communicator.declaration.crm.model

import java.util.UUID

class CRMChatListHistoryParams(
    override val userId: UUID,
    override val excludeId: UUID
) : CRMChatListParams {
    /**
     * The mode is fixed here, so these parameters always open the list as USER_HISTORY.
     */
    override val crmListMode: CRMChatListMode = CRMChatListMode.USER_HISTORY
}
