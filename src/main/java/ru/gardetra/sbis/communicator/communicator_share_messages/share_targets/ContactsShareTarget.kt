package ru.gardetra.sbis.communicator.communicator_share_messages.share_targets

import android.content.Context
import android.content.Intent

import kotlin.text.removePrefix

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.communicator.share.ContactDirectShareArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ContactsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.toolbox_decl.share.ShareContent

/**
 * Цель шаринга сообщений мессенджера "Контакты"
 */
internal class ContactsShareTarget : CommunicatorShareTarget() {

    /**
     * Order 200 comes before Dialogs (201) and Channels (202).
     */
    override fun getId(): String = NavxId.CONTACTS.id
    override fun getTitle(): Int = R.string.communicator_share_target_title_contacts
    override fun getOrder(): Int = 200
    override fun isDirectShareSupported(): Boolean = true

    override fun getShareMessagesArgs(context: Context, intent: Intent, shareContent: ShareContent?): ShareMessagesArgs? {
        // The prefix removed is the contacts navigation id. Ids without it pass through unchanged.
        val shortcutId = intent.extras?.getString(Intent.EXTRA_SHORTCUT_ID)?.removePrefix(id) // удаление префикса, если обнаружен
        val conversationUuid = UUIDUtils.fromString(shortcutId) // получение значения UUID диалога из ID для попытки прямого шаринга
        // A UUID means direct share into one conversation, using the intent's text and files.
        // Otherwise the user picks a dialog from shareContent.
        val args: ShareMessagesArgs? = if (conversationUuid != null) { // если есть UUID - запускается прямой шаринг в конкретный диалог
            parseDirectShareContent(intent)?.let { (description, uris) ->
                ContactDirectShareArgs(conversationUuid, description, uris)
            }
        } else {// UUID нет, запускается шаринг с выбором диалогов
            parseShareContent(shareContent)?.let { (description, uris) ->
                ContactsArgs(description, uris)
            }
        }
        return args
    }
}
