package ru.gardetra.sbis.communicator.contract

import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.user_activity_track.service.UserActivityService

/**
 * Зависимости push-уведомлений о сообщениях.
 */
interface CommunicatorPushDependency {

    /** Делегат пушей уведомлений о диалогах; null - модуль уведомлений не подключен. */
    fun getNotificationPushDelegate(): NotificationPushDelegate?

    /** Экраны новостей; null - модуль новостей не подключен. */
    val newsActivityProvider: NewsActivityProvider?

    /** Фабрика каналов поддержки; null - модуль каналов поддержки не подключен. */
    val supportChannelListFragmentFactory: SupportChannelListFragmentFactory?

    /** Сервис активности пользователя; null - модуль не подключен. */
    fun getUserActivityService(): UserActivityService?
}
