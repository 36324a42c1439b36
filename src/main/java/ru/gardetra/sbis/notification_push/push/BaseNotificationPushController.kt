/*
 * Builds the tap intents and extras for pushes produced from notification service data. For a
 * single push, an intent from the optional per-type provider wins. Otherwise the main activity is
 * opened with a single-card deeplink when actionHandlers has a handler for the type, or else with
 * the grouped deeplink built from a one-item list. Grouped notifications always get the grouped
 * deeplink. Showing a push also requires the per-type push setting.
 */
package ru.gardetra.sbis.notification_push.push

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.HandlePushNotificationDeeplinkAction
import ru.gardetra.sbis.deeplink.HandleSinglePushNotificationDeeplinkAction
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.push.NotificationContentCategory
import ru.gardetra.sbis.notification_push.NotificationPushPlugin
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory

/**
 * Базовый контроллер для пушей, генерируемых на основе данных из сервиса нотификаций.
 */
abstract class BaseNotificationPushController<DATA : NotificationPushData>(
    context: Context,
    dataFactory: PushDataFactory<DATA>,
    private val intentProviderFactory: PushIntentProviderFactory?
) : GroupedNotificationController<DATA>(context, dataFactory) {

    /**
     * Создание аргументов для разворачиваемой карточки
     */
    open fun createSingleCardExtras(data: DATA): Bundle? {
        // Everything the card needs goes into one serializable deeplink action under
        // EXTRA_DEEPLINK_ACTION: the notification type value, the UUID string, the document
        // identifiers, the raw view model JSON and the send time.
        val viewModel: TransferModel = data.transferData
        return Bundle().apply {
            putSerializable(
                "EXTRA_DEEPLINK_ACTION",
                HandleSinglePushNotificationDeeplinkAction(
                    data.notificationType.value,
                    data.notificationUuid.toString(),
                    viewModel.documentUuid,
                    viewModel.documentId,
                    viewModel.sendDocumentId,
                    viewModel.rawViewModel,
                    data.message.sendTime
                )
            )
        }
    }

    final override fun createIntentForSingle(data: DATA, requestCode: Int): PendingIntent {
        // Falls through to the base intent when the factory is null, has no provider for the
        // message type, or the provider returns null; because this method is final, subclasses can
        // change the result only through the factory or createBaseIntentForSingle.
        intentProviderFactory?.getPushIntentProvider(data.message.type)?.getIntent(data, requestCode)?.let { return it }
        return createBaseIntentForSingle(data, requestCode)
    }

    /**
     * Создание доступных аргументов для нотификации.
     */
    open fun createMainExtras(dataList: List<DATA>): Bundle? {
        return Bundle().apply {
            // Only distinct type codes are kept, so pushes of types 5, 5 and 7 yield the set {5,
            // 7}.
            val ids = dataList.map { it.message.type.intValue }.toSet()
            putSerializable(
                "EXTRA_DEEPLINK_ACTION",
                    HandlePushNotificationDeeplinkAction(ids)
            )
        }
    }
    
    open fun createBaseIntentForSingle(data: DATA, requestCode: Int): PendingIntent {
        val category = contentCategory
        // Аргументы карточки создаются, только если для типа нотификации есть обработчики
        val extras = if (hasActionHandlers(data.notificationType)) createSingleCardExtras(data) else null
        // If createSingleCardExtras is overridden to return null, the grouped-style extras are
        // used even when a handler exists.
        return pushIntentHelper.createMainActivityPendingIntent(
            category,
            extras ?: createMainExtras(data),
            requestCode
        )
    }

    private fun createMainExtras(data: DATA): Bundle? {
        return createMainExtras(listOf(data))
    }

    override fun createIntentForGrouped(dataList: List<DATA>, requestCode: Int): PendingIntent {
        val category = contentCategory
        return pushIntentHelper.createMainActivityPendingIntent(
            category,
            createMainExtras(dataList),
            requestCode
        )
    }

    /**
     * Проверка наличия обработчика для разворачиваемой карточки
     */
    private fun hasActionHandlers(notificationType: NotificationType): Boolean =
        NotificationPushPlugin.moduleDependency.actionHandlers.containsKey(notificationType)

    /**
     * Получение категории контента нотификации.
     */
    override fun getContentCategory(): NotificationContentCategory = NotificationContentCategory()

    /**
     * A push is shown only if the base controller allows it and the stored setting for
     * notification-type pushes is on.
     */
    override fun needToShow(data: DATA): Boolean =
        super.needToShow(data) && SharedPreferencesUtils.getShowPushForNotificationTypes(context)
}
