/*
 * Implements the support feature contract that other modules call. It answers whether pushes for
 * support chats are wanted, builds intents that open a support conversation, checks whether the
 * client support registry is available, and creates a settings item that opens the Saby support
 * registry. Push questions go to SupportPushHandler and the availability check goes to
 * RegistryAccessibilityServiceFactory. Both conversation intents share one private helper, which
 * picks either a CRM conversation activity or the main activity.
 */
package ru.gardetra.sbis.communicator_support_channel_list.feature

import android.content.Intent
import java.util.UUID
import javax.inject.Provider
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatOpenParams
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatType
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.data.SupportUnreadCounterProvider
import ru.gardetra.sbis.communicator_support_channel_list.interactor.SupportRegistryModePreloader
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListHostFragment
import ru.gardetra.sbis.communicator_support_channel_list.pushes.SupportPushHandler
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.accessibility.RegistryAccessibilityServiceFactory
import ru.gardetra.sbis.consultations.generated.SupportChatsType
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.SettingsUpdatableExtraInitializer
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Реализация фичи реестра каналов поддержки.
 *
 * @param supportUnreadCounterProvider счётчик непрочитанных для пункта настроек
 * @param registryAccessibilityUseCase проверка доступности реестра
 * @param mainActivityProvider главная активность, в которую ведут пуши без чата
 * @param crmConversationProvider переписка CRM, в которой открываются чаты поддержки
 * @param linkOpenHandlerCreatorProvider создание обработчиков ссылок
 * @param supportPushHandler настройки пушей о сообщениях поддержки
 * @param registryModePreloader загрузчик режима реестра; берётся, только когда понадобится
 */
internal class SupportChannelListFeatureImpl(
    private val supportUnreadCounterProvider: SupportUnreadCounterProvider,
    private val registryAccessibilityUseCase: RegistryAccessibilityServiceFactory,
    private val mainActivityProvider: FeatureProvider<MainActivityProvider>,
    private val crmConversationProvider: FeatureProvider<CRMConversationProvider>,
    private val linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>,
    private val supportPushHandler: SupportPushHandler,
    private val registryModePreloader: Provider<SupportRegistryModePreloader>
) : SupportChannelListFragmentFactory {

    /**
     * Pure delegation; this class keeps no push state of its own.
     */
    override fun needToReceiveSupportChatMessagesPushes(): Boolean =
        supportPushHandler.needToReceiveSupportChatMessagesPushes()

    override fun needToReceiveSabySupportChatMessagesPushes(): Boolean =
        supportPushHandler.needToReceiveSabySupportChatMessagesPushes()

    /**
     * Client support conversations open with CRMChatType.CLIENT. A null chatUuid gives the main
     * activity intent instead.
     */
    override fun getOpenSupportConversationIntent(chatUuid: UUID?, conversationName: String?): Intent =
        conversationIntent(chatUuid, CRMChatType.CLIENT)

    /**
     * Follows the same path as the client intent, but with CRMChatType.OPERATOR.
     */
    override fun getOpenSabySupportConversationIntent(chatUuid: UUID?, conversationName: String?): Intent =
        conversationIntent(chatUuid, CRMChatType.OPERATOR)

    /**
     * Suspends while availability is checked for CLIENT_SUPPORT. SupportChannelListMainScreenAddon
     * turns this result into the visibility of its menu item.
     */
    override suspend fun isSupportAvailable(): Boolean =
        registryAccessibilityUseCase.isRegistryAvailable(SupportChatsType.CLIENT_SUPPORT)

    /**
     * Every call asks the Provider for a preloader and starts a SABY_SUPPORT preload before it
     * builds the item.
     */
    override fun createSupportChatListFragmentSettingsItem(): Item {
        // Режим реестра начинает грузиться заранее, чтобы экран открылся сразу с ним.
        registryModePreloader.get().preload(SupportChatsType.SABY_SUPPORT)
        // The unread counter is attached through SettingsUpdatableExtraInitializer. A tap opens a
        // host fragment configured as SabySupport with default arguments, so
        // showLeftPanelOnToolbar stays false.
        return Button(
            leftIcon = SabyIcon.Icon.questionNew,
            titleRes = R.string.communicator_support_channel_list_syby_support_title,
            initializer = SettingsUpdatableExtraInitializer(supportUnreadCounterProvider),
            action = ShowUniversalFragment { _, _ ->
                SupportChannelListHostFragment.newInstance(SupportComponentConfig.SabySupport())
            }
        )
    }

    /** Переписка [chatUuid] в CRM; без чата - главная активность. */
    private fun conversationIntent(chatUuid: UUID?, chatType: CRMChatType): Intent =
        if (chatUuid != null) {
            // The CRM provider is resolved only in this branch, so it is needed only when a chat
            // id is present.
            crmConversationProvider.get().getCRMConversationActivityIntent(
                CRMChatOpenParams(chatUuid, crmChatType = chatType)
            )
        } else {
            // A null chatUuid lands here for both the client and the Saby chat types.
            mainActivityProvider.get().mainActivityIntent
        }
}
