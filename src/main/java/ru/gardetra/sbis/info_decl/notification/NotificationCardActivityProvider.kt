package ru.gardetra.sbis.info_decl.notification

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки уведомления.
 */
interface NotificationCardActivityProvider : Feature {

    /** Карточка уведомления с конфигурацией [configuration]. */
    fun getNotificationCardFragment(configuration: NotificationCardFragmentConfiguration): Fragment

    /** Интент карточки уведомления [notificationUuid] по документу [documentUuid]. */
    fun getNotificationCardActivityIntent(
        notificationUuid: NotificationUUID,
        documentUuid: String?,
        notificationType: NotificationType
    ): Intent

    /**
     * Конфигурация карточки уведомления.
     *
     * @property notificationUuid идентификатор уведомления
     * @property type тип уведомления
     * @property notificationIdToMarkAsRead идентификатор уведомления, которое отметить прочитанным
     * @property navigateBack показывать кнопку "назад"
     * @property fullWidthMode карточка на всю ширину
     * @property fixedModality карточка всегда показывается модально
     * @property swipeBackEnabled закрытие свайпом
     */
    @Parcelize
    data class NotificationCardFragmentConfiguration(
        val notificationUuid: NotificationUUID,
        val type: NotificationType,
        val notificationIdToMarkAsRead: String? = null,
        val navigateBack: Boolean = true,
        val fullWidthMode: Boolean = false,
        val fixedModality: Boolean = false,
        val swipeBackEnabled: Boolean = false
    ) : Parcelable
}
