package ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list

import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Фича реестра каналов поддержки: доступность, пункт настроек и переходы в чаты поддержки из пушей.
 */
interface SupportChannelListFragmentFactory : Feature {

    /** Показывать ли пуши о сообщениях в чатах поддержки клиентов. */
    fun needToReceiveSupportChatMessagesPushes(): Boolean

    /** Показывать ли пуши о сообщениях в чатах поддержки Saby. */
    fun needToReceiveSabySupportChatMessagesPushes(): Boolean

    /**
     * Intent открытия чата поддержки клиентов.
     *
     * @param chatUuid идентификатор чата
     * @param conversationName название переписки
     */
    fun getOpenSupportConversationIntent(chatUuid: UUID?, conversationName: String?): Intent

    /**
     * Intent открытия чата поддержки Saby.
     *
     * @param chatUuid идентификатор чата
     * @param conversationName название переписки
     */
    fun getOpenSabySupportConversationIntent(chatUuid: UUID?, conversationName: String?): Intent

    /** Доступен ли пользователю реестр поддержки. */
    suspend fun isSupportAvailable(): Boolean

    /** Пункт экрана настроек, открывающий список чатов поддержки. */
    fun createSupportChatListFragmentSettingsItem(): Item
}
