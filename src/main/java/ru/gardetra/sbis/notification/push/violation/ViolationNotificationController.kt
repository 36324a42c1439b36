/*
 * Chooses the screen a violation push opens. If the push has a begin date, end date and violation
 * type, the optional ViolationActivityProvider is asked for a violations list. Failing that, it is
 * asked for one violation's details when the message's document id parses as a UUID.
 * pushIntentHelper wraps any intent produced with a back stack. No provider, no usable fields or
 * an unparsable id all end in the main-activity PendingIntent, so the result is never null here.
 */
package ru.gardetra.sbis.notification.push.violation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер уведомлений о нарушениях.
 *
 * @param context                   контекст для доступа к ресурсам
 * @property violationActivityProvider Провайдер функционала нарушений в мобильном приложении.
 */
class ViolationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val violationActivityProvider: ViolationActivityProvider?
) : BaseNotificationPushController<ViolationPushData>(context, ViolationPushDataFactory(), pushIntentProviderFactory) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_violations
    }

    override fun createBaseIntentForSingle(data: ViolationPushData, notificationId: Int): PendingIntent {
        val provider = violationActivityProvider
        val resultIntent: Intent? = if (provider == null) {
            // Без провайдера переход недоступен, откроется главный экран
            val errorMessage = "The \"${ViolationActivityProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(errorMessage, UnsupportedOperationException(errorMessage))
            // Null is the value of this branch, so if safeThrow returns, the method falls through
            // to the main-activity fallback.
            null
        } else {
            // Empty strings count as missing. For example, dateBegin = "" sends the push to the
            // document-id branch even when dateEnd and violationType are set. The list intent also
            // receives the message text and violationEventUuid.
            if (!data.dateBegin.isNullOrEmpty() && !data.dateEnd.isNullOrEmpty() && !data.violationType.isNullOrEmpty()) {
                provider.getViolationsListIntent(
                    data.dateBegin!!,
                    data.dateEnd!!,
                    data.violationType!!,
                    data.message.message,
                    data.violationEventUuid,
                )
            } else if (data.message.documentId != null) {
                // fromString yields a nullable UUID. A malformed id gives null here, and the let
                // block is skipped, which leads to the main-activity fallback.
                val documentUuid = UUIDUtils.fromString(data.message.documentId)
                documentUuid?.let {
                    provider.getViolationDetailsIntent(
                        it,
                        data.violationEventUuid,
                    )
                }
            } else {
                // Reached when neither the list fields nor a document id are present.
                null
            }
        }
        return if (resultIntent != null) {
            pushIntentHelper.createIntentWithBackStack(resultIntent, contentCategory, notificationId)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, notificationId)
        }
    }
}
