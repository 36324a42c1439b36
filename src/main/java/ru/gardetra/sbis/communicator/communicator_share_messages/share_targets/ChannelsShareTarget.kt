package ru.gardetra.sbis.communicator.communicator_share_messages.share_targets

import android.content.Context
import android.content.Intent

import kotlin.text.removePrefix

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.communicator.share.ChannelDirectShareArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ChannelsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.toolbox_decl.share.ShareContent

/**
 * Цель шаринга сообщений мессенджера "Каналы"
 */
internal class ChannelsShareTarget : CommunicatorShareTarget() {

    override fun getId(): String = "chats"
    override fun getTitle(): Int = R.string.communicator_share_target_title_channels
    /**
     * Of the three messenger targets, Contacts has 200, Dialogs 201 and Channels 202.
     */
    override fun getOrder(): Int = 202
    override fun isDirectShareSupported(): Boolean = true

    override fun getShareMessagesArgs(context: Context, intent: Intent, shareContent: ShareContent?): ShareMessagesArgs? {
        // The shortcut id may start with this target's id ("chats"); removePrefix leaves an id
        // without that prefix as is. No extras gives null.
        val shortcutId = intent.extras?.getString(Intent.EXTRA_SHORTCUT_ID)?.removePrefix(id) // удаление префикса, если обнаружен
        val channelUuid = UUIDUtils.fromString(shortcutId) // получение значения UUID из ID для попытки прямого шаринга
        // A non-null UUID means direct share into one channel. Its content is read from the
        // intent, not from shareContent.
        val args: ShareMessagesArgs? = if (channelUuid != null) { // если есть UUID - запускается прямой шаринг в конкретный канал
            parseDirectShareContent(intent)?.let { (description, uris) ->
                ChannelDirectShareArgs(channelUuid, description, uris)
            }
        } else { // UUID нет, запускается шаринг с выбором диалогов/каналов/групп
            // Without a UUID the user picks the recipient. Content other than Text or Files gives
            // null args, so nothing is launched.
            parseShareContent(shareContent)?.let { (description, uris) ->
                ChannelsArgs(description, uris)
            }
        }
        return args
    }
}
