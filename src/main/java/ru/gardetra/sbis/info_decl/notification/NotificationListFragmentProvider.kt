package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер фрагмента списка уведомлений
 */
interface NotificationListFragmentProvider : Feature {

    /**
     * Получить фрагмент списка уведомлений
     *
     * @param configuration конфигурация для фрагмента списка уведомлений
     * @param deeplinkAction типизированная диплинка на список уведомлений
     */
    fun getNotificationListFragment(
        configuration: NotificationListFragmentConfiguration = NotificationListFragmentConfiguration(),
        deeplinkAction: NotificationsDeeplinkAction? = null
    ): Fragment

    /**
     * Получить фрагмент списка уведомлений для использования как карточка
     *
     * @param configuration конфигурация для фрагмента списка уведомлений
     * @param deeplinkAction типизированная диплинка на список уведомлений
     */
    fun getNotificationListFragmentAsCard(
        configuration: NotificationListFragmentAsCardConfiguration? = null,
        deeplinkAction: NotificationsDeeplinkAction? = null
    ): Fragment
}
