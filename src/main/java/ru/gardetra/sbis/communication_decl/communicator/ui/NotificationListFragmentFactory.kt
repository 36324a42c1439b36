package ru.gardetra.sbis.communication_decl.communicator.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.deeplink.NotificationsDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания [Fragment] с событиями.
 *
 */
interface NotificationListFragmentFactory : Feature {

    /**
     * Создать экран событий.
     *
     * @param deeplinkAction Диплинк на содержимое, может быть null.
     *
     * @return Созданный фрагмент.
     */
    fun createNotificationListFragment(deeplinkAction: NotificationsDeeplinkAction? = null): Fragment
}
