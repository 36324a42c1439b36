package ru.gardetra.sbis.base_communicator_app

import android.app.Application
import ru.gardetra.sbis.base_notification_saby_app.NotificationPlugins
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.decorated_link.DecoratedLinkPlugin
import ru.gardetra.sbis.design.audio_player_view.AudioPlayerViewPlugin
import ru.gardetra.sbis.design.message_view.MessageViewPlugin
import ru.gardetra.sbis.design.video_message_view.VideoMessageViewPlugin
import ru.gardetra.sbis.design.view.input.InputViewPlugin
import ru.gardetra.sbis.events_tracker.EventTrackerPlugin
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.link_opener.LinkOpenerPlugin
import ru.gardetra.sbis.linkify.SabyLinkifyPlugin
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.permission.PermissionPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.pushnotification.PushNotificationPlugin
import ru.gardetra.sbis.storage.StoragePlugin

/**
 * Базовое приложение коммуникатора: регистрирует общие плагины, на которых строятся плагины приложения.
 * Наследник настраивает их параметры до регистрации и регистрирует свои плагины после них.
 */
abstract class BaseCommunicatorApp : CoreSabyApp() {

    /** Плагин открытия ссылок. */
    protected val linkOpenerPlugin = LinkOpenerPlugin

    /** Общий плагин авторизации. */
    protected val authCommonPlugin = AuthCommonPlugin

    /** Плагин авторизации. */
    protected val authPlugin = AuthPlugin

    /** Плагины уведомлений. */
    protected val notificationPlugins = NotificationPlugins()

    /** Плагин встреч. */
    protected val meetingPlugin = MeetingPlugin

    /** Плагин экрана переписки. */
    protected val conversationPlugin = CommunicatorSbisConversationPlugin

    override fun registerPlugins(app: Application, pluginManager: PluginManager) {
        pluginManager.registerPlugins(
            CommonUtilsPlugin,
            StoragePlugin,
            FrescoPlugin,
            PermissionPlugin,
            EventTrackerPlugin,
            InputViewPlugin,
            linkOpenerPlugin,
            DecoratedLinkPlugin,
            SabyLinkifyPlugin,
            PushNotificationPlugin,
            authCommonPlugin,
            authPlugin,
            CommunicatorCommonPlugin,
            CalendarCommonPlugin,
            MessagePanelPlugin,
            MessageViewPlugin,
            AudioPlayerViewPlugin,
            VideoMessageViewPlugin,
            conversationPlugin,
            meetingPlugin,
            *notificationPlugins.plugins,
            *CountrySpecificPlugins.countrySpecificPlugins
        )
    }
}
