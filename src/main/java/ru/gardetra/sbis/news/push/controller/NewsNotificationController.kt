/*
 * Builds and shows news push notifications on top of GroupedNotificationController, with
 * NewsPushDataFactory and NewsCancelStrategy. For a single push it picks the tap target, adds
 * expanded text and a mark-read button wired to NewsMarkReadReceiver, and returns the notification
 * at once. The preview image loads later on an IO coroutine, and the notification is shown again
 * with it only if it is still published alone. Pushes appear only when the base checks pass and
 * the user setting for their notification type allows them.
 */
package ru.gardetra.sbis.news.push.controller

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.OpenNewsDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenNewsPushProxyDeeplinkAction
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.push.NewsContentCategory
import ru.gardetra.sbis.news.push.loadImageByUrl
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper
import ru.gardetra.sbis.pushnotification.controller.base.helper.TitleLineProvider
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер публикации уведомлений о новостях.
 * Выполняет конструирование и отображение необходимых уведомлений.
 *
 * @param context контекст
 * @param useFragmentNavigation указатель, что логика перехода будет выполняться при помощи навигации по фрагментам
 */
internal class NewsNotificationController(
    context: Context,
    private val useFragmentNavigation: Boolean = false
) : GroupedNotificationController<NewsPushData>(
    context,
    NewsPushDataFactory(),
    NewsCancelStrategy()
) {

    companion object {
        /**
         * A mainEventType equal to this value, together with a non-null externalUrl, sends the tap
         * through the proxy deeplink.
         */
        private const val BANNER_LINK_EVENT_TYPE = 8
    }

    /**
     * Image loads launched here run on the IO dispatcher and finish after createSingleNotification
     * has returned.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun createInboxLineProvider(): PushBuildingHelper.LineProvider<in PushData> = TitleLineProvider()

    override fun getContentCategory(): PushContentCategory = NewsContentCategory()

    override fun getPluralsTitleRes(): Int = R.plurals.news_push_title

    /**
     * Checks run in order and the first match wins. No event id opens the main screen, and a
     * banner link with a URL goes through OpenNewsPushProxyDeeplinkAction. With fragment
     * navigation, a category holding the event id is passed; otherwise OpenNewsDeepLinkAction
     * opens the news. For example, eventId "a" with mainEventType 8 but a null externalUrl skips
     * the banner branch and falls through to the later ones.
     */
    override fun createIntentForSingle(data: NewsPushData, requestCode: Int): PendingIntent? {
        val eventId = data.eventId
        // Открытие главного экрана при отсутствии данных для перехода
        if (eventId == null) {
            return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
        if (data.mainEventType == BANNER_LINK_EVENT_TYPE && data.externalUrl != null) {
            val intent = pushIntentHelper.createMainActivityIntent(contentCategory).apply {
                putExtra(
                    "EXTRA_DEEPLINK_ACTION",
                    OpenNewsPushProxyDeeplinkAction(eventId, data.externalUrl!!, true)
                )
            }
            return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
        }
        if (useFragmentNavigation) {
            return pushIntentHelper.createMainActivityPendingIntent(NewsContentCategory(eventId), requestCode)
        }
        return pushIntentHelper.createMainActivityIntent(contentCategory).apply {
            putExtra("EXTRA_DEEPLINK_ACTION", OpenNewsDeepLinkAction(eventId, null))
        }.let { intent ->
            pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
        }
    }

    override fun createSingleNotification(data: NewsPushData, requestCode: Int): PushNotification? {
        val notification = super.createSingleNotification(data, requestCode) ?: return null
        // Replaces the base style with expanded text of the message.
        notification.builder.setStyle(NotificationCompat.BigTextStyle().bigText(data.message.message))
        // The mark-read button needs the event id, so a push without one gets no button.
        data.eventId?.let { eventId ->
            notification.builder.addAction(buildMarkReadNewsAction(eventId, requestCode, data.message.type))
        }
        // The size is the platform large-icon dimension, so the image is requested already scaled
        // for that slot.
        data.imageUrl?.let { imageUrl ->
            val desiredImageWidth =
                context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
            val desiredImageHeight =
                context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height)
            // The bitmap arrives after the notification has been returned; a failed load gives
            // null and leaves it without an icon.
            scope.launch {
                loadImageByUrl(imageUrl, desiredImageWidth, desiredImageHeight)?.let { bitmap ->
                    displayUpdatedNotification(bitmap, notification, requestCode, data)
                }
            }
        }
        return notification
    }

    override fun needToShow(data: NewsPushData): Boolean =
        super.needToShow(data) && SharedPreferencesUtils.getShowPushForNotificationType(context, data.notificationType)

    private fun buildMarkReadNewsAction(
        eventId: String,
        requestCode: Int,
        pushType: PushType
    ): NotificationCompat.Action {
        // Wrapped as a mutable update-current broadcast under the same requestCode as the
        // notification.
        val intent = pushIntentHelper.getUpdateCurrentBroadcastMutable(
            requestCode,
            NewsMarkReadReceiver.getIntent(context, eventId, pushType)
        )
        // Icon id 0, so the action carries only the localized label.
        return NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.news_push_button_text_mark_read),
            intent
        ).build()
    }

    private fun displayUpdatedNotification(
        bitmap: Bitmap,
        notification: PushNotification,
        requestCode: Int,
        pushData: NewsPushData
    ) {
        if (needUpdatePush(pushData)) {
            // setOnlyAlertOnce keeps the repeated post from alerting the user again.
            notification.builder
                .setLargeIcon(bitmap)
                .setOnlyAlertOnce(true)
            showNotification(requestCode - notifyTag.hashCode(), false, notification)
        }
    }

    /**
     * Updates only a notification that stands alone. Nothing published under notifyTag gives
     * false, and with grouping on, two or more published notifications also give false. Otherwise
     * the result is whether this push's message is still among them. Example: grouping on and one
     * published message equal to pushData.message gives true.
     */
    private fun needUpdatePush(pushData: NewsPushData): Boolean {
        val activeNotifications = repository.getPublishedNotifications(notifyTag)
        if (activeNotifications.isEmpty()) return false
        if (needToGroup() && activeNotifications.size > 1) return false
        return activeNotifications.contains(pushData.message)
    }

}
