/*
 * Builds ungrouped device notifications. createSingleNotification lets the base class build the
 * notification, then appendLogo loads an image on the IO scope and re-posts the same builder
 * through displayUpdatedNotification, but only if the message is still published. When the state
 * in the payload is REQUESTED, appendButton adds accept and reject actions. Each action sends a
 * broadcast to NotificationUpdateActionReceiver carrying the new state and one transfer model
 * shared by both buttons.
 */
package ru.gardetra.sbis.notification_push.push.device

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.info_decl.notification.NotificationTransferModel
import ru.gardetra.sbis.notification_api.data.model.notification.DeviceNotificationState
import ru.gardetra.sbis.notification_push.loadImageByUrl
import ru.gardetra.sbis.notification_push.push.BaseNotificationPushController
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.NotificationUpdateActionReceiver
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

import timber.log.Timber

class DeviceNotificationController(
    context: Context, intentProviderFactory: PushIntentProviderFactory?
) : BaseNotificationPushController<NotificationPushData>(
    context, NotificationPushDataFactory(), intentProviderFactory
) {

    // Область для фоновой загрузки логотипа уведомления
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns ID_NULL (0), so this controller supplies no plurals title resource.
     */
    override fun getPluralsTitleRes(): Int {
        return ResourcesCompat.ID_NULL
    }

    /**
     * This also makes needUpdatePush skip its size check, so the result depends only on whether
     * the message is still published.
     */
    override fun needToGroup(): Boolean = false

    override fun createSingleNotification(data: NotificationPushData, newMsgRequestCode: Int): PushNotification? {
        val notification = super.createSingleNotification(data, newMsgRequestCode)

        // A null from the base builder is passed straight through, with no logo and no buttons.
        if (notification != null) {
            Timber.d("Сформировано уведомление ${data.notificationUuid} с requestCode $newMsgRequestCode")

            appendLogo(notification, data, newMsgRequestCode)

            // A missing state yields -1. Any value other than REQUESTED, including -1, gets the
            // logo but no buttons.
            val state = data.viewModel.optInt(NOTIFICATION_STATE, -1)
            if (DeviceNotificationState.fromValue(state) != DeviceNotificationState.REQUESTED) {
                return notification
            }

            // Built once and shared by both buttons, which differ only in title key and target
            // state.
            val model = configureTransferModel(data)
            appendButton(notification, ACCEPT_TITLE, DeviceNotificationState.CONFIRMED, newMsgRequestCode, data, model)
            appendButton(notification, REJECT_TITLE, DeviceNotificationState.DECLINED, newMsgRequestCode, data, model)
            return notification
        }
        return null
    }

    /**
     * Подставить в уведомление логотип
     */
    private fun appendLogo(notification: PushNotification, data: NotificationPushData, newMsgRequestCode: Int) {
        // An absent or empty photoId means no logo is loaded.
        val photoId = data.viewModel.optString(PHOTO_ID).ifEmpty { null } ?: return
        val largeIconHeight = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
        val largeIconWidth = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        // The URL is requested at the large-icon width. If no URL comes back, nothing is launched.
        UrlUtils.getPhotoUrlById(photoId, largeIconWidth)?.run {
            scope.launch {
                val bitmap = loadImageByUrl(
                    imageUrl = this@run, width = largeIconWidth, height = largeIconHeight
                )
                // A failed load (null bitmap) leaves the notification that was already posted
                // unchanged.
                bitmap?.let {
                    displayUpdatedNotification(bitmap, notification, newMsgRequestCode, data)
                }
            }
        }
    }

    /**
     * Добавить в уведомление кнопку
     *
     * @param notification      уведомление
     * @param buttonTitleKey    ключ названия кнопки
     * @param newState          новое состояние
     * @param newMsgRequestCode requestCode
     * @param data              модель пуша для отправки
     * @param transferModel     модель для построения BackendMsg
     */
    private fun appendButton(
        notification: PushNotification,
        buttonTitleKey: String,
        newState: DeviceNotificationState,
        newMsgRequestCode: Int,
        data: NotificationPushData,
        transferModel: NotificationTransferModel
    ) {
        // A button is added only when the payload has a non-empty title under that key, so a
        // missing reject title leaves only the accept button.
        val title = data.viewModel.optString(buttonTitleKey).ifEmpty { null } ?: return

        val updateParams = getUpdateParams(newState)
        // The request code is derived from the base code, the uuid and the state params, so accept
        // and reject pass different inputs.
        val requestCode =
            NotificationUpdateActionReceiver.generateActionRequestCode(newMsgRequestCode, data.notificationUuid, updateParams)
        Timber.d("В уведомление ${data.notificationUuid} добавлена кнопка $newState с requestCode $requestCode")
        notification.builder.addAction(
            buildPushAction(
                title, requestCode, NotificationUpdateActionReceiver.getIntent(
                    context, data.notificationUuid, updateParams, transferModel
                )
            )
        )
    }

    /**
     * Собрать [NotificationCompat.Action]
     *
     * @param buttonTitle  название кнопки
     * @param requestCode  requestCode
     * @param actionIntent интент для обновления состояния нотификации
     */
    private fun buildPushAction(buttonTitle: String, requestCode: Int, actionIntent: Intent): NotificationCompat.Action {
        // Uses the helper's mutable update-current broadcast variant for the action's
        // PendingIntent.
        val pendingIntent: PendingIntent = pushIntentHelper.getUpdateCurrentBroadcastMutable(requestCode, actionIntent)
        return NotificationCompat.Action.Builder(0, buttonTitle, pendingIntent).build()
    }

    private fun configureTransferModel(data: NotificationPushData): NotificationTransferModel = NotificationTransferModel(
        data.message.addresseeId, data.notificationUuid, Date(data.message.sendTime), data.viewModel.toString(),
        data.notificationUuid.uuid
    )

    fun displayUpdatedNotification(
        bitmap: Bitmap, notification: PushNotification, requestCode: Int, data: NotificationPushData
    ) {
        // Skipped when this message is no longer among the published notifications for notifyTag.
        if (needUpdatePush(data)) {
            notification.builder
                .setLargeIcon(bitmap)
                .setOnlyAlertOnce(true)
            // The id is requestCode minus notifyTag's hash. For example, requestCode 1005 with a
            // hash of 5 posts under 1000.
            showNotification( requestCode - notifyTag.hashCode(), false, notification)
        }

    }

    /**
     * Собрать параметры для обновлении пуша
     *
     * @param state новое состояние пуша
     * @return коллекция с обновленными параметрами
     */
    private fun getUpdateParams(state: DeviceNotificationState): HashMap<String, Any> {
        // A single-entry map whose "state" key holds the new state's numeric value.
        val params = HashMap<String, Any>(1)
        params[NOTIFICATION_STATE] = state.value
        Timber.d("Параметры для обновления уведомления $state $params")
        return params
    }

    private fun needUpdatePush(data: NotificationPushData): Boolean {
        val pushes = repository.getPublishedNotifications(notifyTag)
        // No published pushes gives false. With grouping enabled, two published pushes would also
        // give false, even if one is this message.
        return if (pushes.isEmpty()) {
            false
        } else (!needToGroup() || pushes.size <= 1) && pushes.contains(data.message)
    }

    companion object {
        /**
         * Keys read from the push view model.
         */
        private const val NOTIFICATION_STATE = "state"
        private const val PHOTO_ID = "photoId"
        private const val ACCEPT_TITLE = "acceptButtonTitle"
        private const val REJECT_TITLE = "rejectButtonTitle"
    }

}
