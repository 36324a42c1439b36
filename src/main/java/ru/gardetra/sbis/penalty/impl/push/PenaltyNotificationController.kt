/*
 * Turns fine push messages into grouped notifications. The model factory reads the fine id from
 * the push data and falls back to the zero UUID. When a single notification is tapped, a zero id
 * leads to the main activity, and any other id leads to the document screen, opened with a back
 * stack and a deeplink action. The cancel strategy removes pushes whose id equals the cancelled
 * document id, and the update strategy lets a new push replace an older one with the same id.
 */
package ru.gardetra.sbis.penalty.impl.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.util.UUID

import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.deeplink.HandlePushNotificationDeeplinkAction
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.push.NotificationContentCategory
import ru.gardetra.sbis.penalty.R
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy
import ru.gardetra.sbis.pushnotification.controller.base.strategy.PushUpdateStrategy
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

import androidx.core.util.ObjectsCompat

/**
 * Основной обработчик пуш уведомлений для приложения [Penalties].
 *
 * @constructor Creates controller instance.
 *
 * @param context              - Context.
 * @param docOpener            - указатель на экран для открытия документа.
 */
internal class PenaltyNotificationController(
    context: Context,
    docOpener: DocOpener
) : GroupedNotificationController<PenaltyPushModel>(
    context,
    ModelFactory(),
    CancelStrategy(),
    UpdateStrategy()
) {

    override fun getPluralsTitleRes(): Int = R.plurals.penalty_penalty_title_plural

    override fun getContentCategory(): PushContentCategory = NotificationContentCategory()

    /**
     * Built on first use, from the docOpener passed to the constructor.
     */
    private val penaltyScreenDispatcher by lazy {
        PenaltyScreenDispatcher(docOpener)
    }

    override fun createIntentForSingle(data: PenaltyPushModel, requestCode: Int): PendingIntent? {
        // ModelFactory returns the zero UUID for an id it cannot parse, so such pushes can only
        // open the main activity.
        if (data.uuid == UUID(0L, 0L)) {
            return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }

        val documentIntent = penaltyScreenDispatcher.createScreenIntent(context, data.uuid).apply {
            // xor flips FLAG_ACTIVITY_NEW_TASK: it is cleared when the opener's intent already has
            // it and added when it does not.
            flags = flags xor Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // The extras give push handling a deeplink action limited to the COURIER_FEES notification
        // type value.
        val deepLinkExtras = Bundle().apply {
            putSerializable(
                "EXTRA_DEEPLINK_ACTION",
                HandlePushNotificationDeeplinkAction(setOf(NotificationType.COURIER_FEES.value))
            )
        }

        return pushIntentHelper.createIntentWithBackStack(documentIntent, contentCategory, deepLinkExtras, requestCode)
    }

    class CancelStrategy : DefaultPushCancelStrategy() {

        /**
         * When the bundle has no document id, matching is left to the default strategy. When it
         * has one, only PenaltyPushModel items whose uuid equals it are cancelled.
         */
        override fun getInnerCancelMatcher(cancelParams: Bundle): Predicate<PushData>? {
            val documentId = PushCancelContract.getDocumentId(cancelParams)
            // The id is parsed once here; a malformed id matches no penalty push.
            return documentId?.let { id ->
                val uuid = try {
                    UUID.fromString(id)
                } catch (ignored: IllegalArgumentException) {
                    null
                }
                Predicate<PushData> { item ->
                    item is PenaltyPushModel && ObjectsCompat.equals(item.uuid, uuid)
                }
            } ?: super.getInnerCancelMatcher(cancelParams)
        }
    }

    class ModelFactory : PushDataFactory<PenaltyPushModel> {

        override fun create(pushNotificationMessage: PushNotificationMessage): PenaltyPushModel {
            return PenaltyPushModel(
                uuid = getUuid(pushNotificationMessage),
                pushMessage = pushNotificationMessage
            )
        }

        private fun getUuid(pushNotificationMessage: PushNotificationMessage): UUID {
            return try {
                // Every id that UUID.fromString rejects becomes the zero UUID, so all such pushes
                // share one id, and UpdateStrategy treats them as one notification.
                UUID.fromString(pushNotificationMessage.data.optString(KEY_UUID))
            } catch (ignored: IllegalArgumentException) {
                UUID(0L, 0L)
            }
        }

        companion object {
            private const val KEY_UUID = "DocFineMobileUUID"
        }
    }

    class UpdateStrategy : PushUpdateStrategy<PenaltyPushModel> {

        override fun getUpdateMatcher(updateData: PenaltyPushModel): Predicate<PenaltyPushModel> {
            // Example: a second push for fine X yields a model with X's uuid. This predicate
            // matches the earlier X model, so that notification is updated instead of a new one
            // being added.
            return Predicate { item ->
                item.uuid == updateData.uuid
            }
        }
    }

}
