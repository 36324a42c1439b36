package ru.gardetra.sbis.communicator_support_channel_list.pushes

import javax.inject.Inject
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin

/**
 * Решает, показывать ли пуши о сообщениях в чатах поддержки, по настройкам [SupportChannelListPlugin].
 */
class SupportPushHandler @Inject constructor() {

    /** Показывать ли пуши о сообщениях в чатах поддержки клиентов. */
    fun needToReceiveSupportChatMessagesPushes(): Boolean =
        SupportChannelListPlugin.customizationOptions.needToReceiveSupportChatMessagesPushes

    /** Показывать ли пуши о сообщениях в чатах поддержки Saby. */
    fun needToReceiveSabySupportChatMessagesPushes(): Boolean =
        SupportChannelListPlugin.customizationOptions.needToReceiveSabySupportChatMessagesPushes
}
