/*
 * Declares how to build the Intent for the message information screen from the dialog and message
 * ids, the group and channel flags and an optional header theme.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.contract

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel

/**
 * Фабрика интента экрана информации о сообщении.
 */
interface MessageInformationIntentFactory {

    fun createIntent(
        context: Context,
        dialogUuid: UUID,
        messageUuid: UUID,
        isGroupDialog: Boolean,
        isChannel: Boolean,
        headerTheme: ThemedEntityContainerModel?,
    ): Intent
}
