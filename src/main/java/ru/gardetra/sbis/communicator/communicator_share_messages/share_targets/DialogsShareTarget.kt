/*
 * Shares into the "Dialogs" section without direct share, since this class keeps the base default
 * of false. DialogsArgs are built only from shareContent; the intent is ignored.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.share_targets

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communication_decl.communicator.share.DialogsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.toolbox_decl.share.ShareContent

/**
 * Цель шаринга сообщений мессенджера в раздел "Диалоги".
 */
internal class DialogsShareTarget : CommunicatorShareTarget() {

    override fun getId(): String = NavxId.DIALOGS.id
    override fun getTitle(): Int = R.string.communicator_share_target_title_dialogs
    /**
     * 201 places this target between Contacts (200) and Channels (202).
     */
    override fun getOrder(): Int = 201

    override fun getShareMessagesArgs(context: Context, intent: Intent, shareContent: ShareContent?): ShareMessagesArgs? {
        // There is no EXTRA_SHORTCUT_ID lookup here. Text gives an empty URI list, Files gives the
        // description (or "") with parsed URIs, and any other content or null gives null, so no
        // activity is started.
        val args: ShareMessagesArgs? = parseShareContent(shareContent)?.let { (description, uris) ->
            DialogsArgs(description, uris)
        }
        return args
    }
}
