/*
 * Builds knowledge base notifications from KnowledgePushData. Each notification gets Read and
 * Remove actions and a tap target chosen by the push's sync type. Article publication, rating and
 * comment pushes with an articleUuid open the single article screen, marked as read, with a back
 * stack. Every other push opens the main activity. Blocked pushes are filtered out in needToShow
 * before the base checks run.
 */
package ru.gardetra.sbis.notification.push.knowledge

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationDeletePushActionReceiver
import ru.gardetra.sbis.notification.push.NotificationReadPushActionReceiver
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * complainProvider only goes into the data factory. articleIntentProvider may be null, which
 * disables opening articles.
 */
internal class KnowledgeNotificationController(

    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    complainProvider: ComplainService.Provider?,
    private val articleIntentProvider: ArticleListActivityProvider?

) : BaseNotificationPushController<KnowledgePushData>(

    context,
    KnowledgePushDataFactory(complainProvider),
    pushIntentProviderFactory

) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_knowledge

    override fun createBaseIntentForSingle(data: KnowledgePushData, number: Int): PendingIntent? {
        // A null detail intent covers a missing articleUuid, other sync types and an absent
        // article provider.
        val detailIntent = getContentIntent(data)
        return if (detailIntent != null) {
            pushIntentHelper.createIntentWithBackStack(detailIntent, contentCategory, number)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, number)
        }
    }

    /**
     * The actions are added only when the base builder returns a notification.
     */
    override fun createSingleNotification(data: KnowledgePushData, number: Int): PushNotification? {
        return super.createSingleNotification(data, number)?.apply {
            // The order of the addAction calls fixes the button order: Read first, then Remove.
            // Both target this push's notificationUuid.
            builder.addAction(
                buildPushAction(
                    R.string.notification_list_item_menu_read,
                    number,
                    NotificationReadPushActionReceiver.getIntent(context, data.notificationUuid)
                )
            )
            builder.addAction(
                buildPushAction(
                    R.string.notification_list_item_menu_remove,
                    number,
                    NotificationDeletePushActionReceiver.getIntent(context, data.notificationUuid)
                )
            )
        }
    }

    /**
     * A null return makes createBaseIntentForSingle fall back to the main activity.
     */
    private fun getContentIntent(data: KnowledgePushData): Intent? {

        // A push without articleUuid never opens an article, even for article sync types.
        val articleUuid = data.articleUuid ?: return null

        // Only the three article sync types below produce an intent. Any other syncType yields
        // null.
        val intent = when {

            // Публикация, оценка и комментарий статьи открывают карточку статьи
            data.notificationUuid.syncType == NotificationSyncType.ARTICLE_PUBLICATION.value ||
                data.notificationUuid.syncType == NotificationSyncType.ARTICLE_ESTIMATION.value ||
                data.notificationUuid.syncType == NotificationSyncType.ARTICLE_COMMENT.value -> {

                // The article screen is requested by articleUuid with the application context.
                articleIntentProvider
                    ?.getSingleArticleIntent(context, articleUuid)
                    ?: run {
                        // This runs when articleIntentProvider is null. The message goes to
                        // safeThrow, and if that call returns, intent is null.
                        val error = "The \"${ArticleListActivityProvider::class.java.name}\" is null, action unavailable!"
                        safeThrow(error, UnsupportedOperationException(error))
                        null
                    }
            }

            else -> null
        }

        // Only a non-null article intent is wrapped so that opening it marks the notification as
        // read.
        return intent?.let {
            NotificationIntentUtil.markAsReadIntent(it, data.notificationUuid)
        }
    }

    /**
     * The button is built with icon 0 and a localized title.
     */
    private fun buildPushAction(@StringRes title: Int, number: Int, intent: Intent): NotificationCompat.Action {
        // The broadcast PendingIntent is keyed by the notification number and is mutable with
        // update-current semantics, so repeated builds replace extras for the same number.
        val pendingIntent = pushIntentHelper.getUpdateCurrentBroadcastMutable(number, intent)
        return NotificationCompat.Action.Builder(0, context.getString(title), pendingIntent).build()
    }

    /**
     * A blocked push is hidden without calling the base check. Otherwise the base controller
     * decides.
     */
    override fun needToShow(data: KnowledgePushData): Boolean =
        data.isBlocked.not() && super.needToShow(data)

}
