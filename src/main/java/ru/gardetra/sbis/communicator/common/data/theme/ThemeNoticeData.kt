package ru.gardetra.sbis.communicator.common.data.theme

import androidx.annotation.ColorInt
import java.util.UUID
import ru.gardetra.sbis.deeplink.HandleSinglePushNotificationDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationHeader
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import timber.log.Timber

/**
 * Модель данных для карточки уведомления
 *
 * @property toolbarTitle   заголовок-тема чата-логотипа
 * @property uuid           идентификатор чата уведомления
 * @property noticeType     тип уведомления
 * @property photoUrl       ссылка на логотип
 * @param initials          инициалы
 * @param stubBackgroundColor цвет фона фотки при ее отсутствии
 * @property cardDeeplinkAction действие по клику на карточку уведомления
 *
 */
data class ThemeNoticeData(
    val uuid: UUID,
    val toolbarTitle: String,
    val photoUrl: String,
    val initials: String,
    @ColorInt
    val stubBackgroundColor: Int,
    val noticeType: Int,
    var cardDeeplinkAction: HandleSinglePushNotificationDeeplinkAction? = null
) {
    /**
     * Тип уведомления
     */
    private val notificationType: NotificationType = NotificationType.fromValue(noticeType) ?: run {
        // An unrecognized noticeType is only logged, never thrown, so building the card still
        // succeeds. The exception is created just to carry a stack trace into the log. This runs
        // on every construction, including each data class copy(), so one bad value can be logged
        // repeatedly.
        Timber.e(IllegalStateException("ThemeFragment: NotificationType.UNKNOWN for theme $uuid"))
        // With UNKNOWN, getConfiguration passes setOf(UNKNOWN) as the action set, and
        // fetchReferenceEntitiesFromServer stays true.
        NotificationType.UNKNOWN
    }

    /**
     * Вернуть модель [ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration]
     */
    fun getConfiguration(): NotificationListViewConfiguration = NotificationListViewConfiguration(
        actionConfigurationByCode = setOf(notificationType),
        closeable = true,
        moreActionsOpenable = true,
        isNotificationAccessible = false,
        fetchReferenceEntitiesFromServer = notificationType != NotificationType.CRYPTO_OPERATION
    )

    /**
     * Вернуть модель [NotificationHeader]
     */
    fun getHeaderModel(): NotificationHeader = NotificationHeader(
        title = toolbarTitle,
        imageUrl = photoUrl,
        initials = initials,
        stubBackgroundColor = stubBackgroundColor
    )
}
