package ru.gardetra.sbis.communicator.push.intent_creator

import android.app.PendingIntent
import android.os.Bundle

import ru.gardetra.sbis.communicator.push.MailContentCategory
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.deeplink.OpenMailDeeplinkAction
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

/**
 * Реализация интерфейса для создания данных для пуш-уведомления из модели данных,
 * которая содержит информацию для пуш уведомлений [MessagePushModel]
 *
 */
class MailNotificationIntentCreator(private val pushIntentHelper: PushIntentHelper) :
    MessageNotificationIntentCreator {

    /**
     * contentCategory is ignored; the category is always mail. The requestCode passed in is used
     * as the request code of the PendingIntent.
     * Android matches PendingIntents by request code and intent equality, which ignores extras.
     */
    override fun createIntentForSinglePush(
            data: MessagePushModel,
            requestCode: Int,
            contentCategory: PushContentCategory
    ): PendingIntent? {
        return pushIntentHelper.createMainActivityPendingIntent(
                MailContentCategory(),
                Bundle().apply {
                    putSerializable(
                            "EXTRA_DEEPLINK_ACTION",
                            OpenMailDeeplinkAction(data.dialogUuid, data.messageUuid)
                    )
                },
                requestCode
        )
    }
}
