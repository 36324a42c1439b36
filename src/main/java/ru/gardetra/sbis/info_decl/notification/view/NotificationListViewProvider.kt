package ru.gardetra.sbis.info_decl.notification.view

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик представления списка уведомлений.
 */
interface NotificationListViewProvider : Feature {

    /** Представление списка уведомлений на [host]. */
    fun getNotificationListView(host: Fragment, configuration: NotificationListViewConfiguration): View
}
