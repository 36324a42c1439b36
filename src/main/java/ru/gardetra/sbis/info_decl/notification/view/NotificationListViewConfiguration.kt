package ru.gardetra.sbis.info_decl.notification.view

import java.io.Serializable
import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Конфигурация представления списка уведомлений.
 *
 * @property typesFilter типы уведомлений, которые показывает список
 * @property asFullList список показывается целиком, а не в карточке
 * @property isSwipeEnabled доступны действия по свайпу
 * @property isPaginationEnabled доступна пагинация
 * @property needTopDividerForFirst нужен разделитель над первым элементом
 * @property supportEmptyList показывать заглушку пустого списка
 * @property fullWidthMode список на всю ширину
 * @property actionConfigurationByCode типы уведомлений, для которых доступны действия
 * @property closeable уведомления можно закрывать
 * @property moreActionsOpenable доступно меню дополнительных действий
 * @property isNotificationAccessible уведомление можно открыть
 * @property fetchReferenceEntitiesFromServer загружать связанные сущности с сервера
 * @property resetUi сбросить состояние представления списка при показе
 */
data class NotificationListViewConfiguration(
    val typesFilter: Set<NotificationType> = emptySet(),
    val asFullList: Boolean = true,
    val isSwipeEnabled: Boolean = true,
    val isPaginationEnabled: Boolean = true,
    val needTopDividerForFirst: Boolean = false,
    val supportEmptyList: Boolean = true,
    val fullWidthMode: Boolean = false,
    val actionConfigurationByCode: Set<NotificationType> = emptySet(),
    val closeable: Boolean = false,
    val moreActionsOpenable: Boolean = false,
    val isNotificationAccessible: Boolean = true,
    val fetchReferenceEntitiesFromServer: Boolean = true,
    val resetUi: Boolean = false
) : Serializable {

    companion object {

        /** Конфигурация по умолчанию. */
        @JvmStatic
        fun defaultConfiguration(): NotificationListViewConfiguration = NotificationListViewConfiguration()
    }
}
