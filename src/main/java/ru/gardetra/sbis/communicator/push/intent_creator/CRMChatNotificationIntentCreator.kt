/*
 * Builds the tap intent for CRM-style message pushes. createIntentForSinglePush returns a
 * PendingIntent only for operators' consultation, sabyget operators or CRM rate messages, and null
 * for every other model. All three cases share createCRMChatIntent, which opens the main activity
 * with a CRM conversation deeplink for the model's dialog UUID.
 */
package ru.gardetra.sbis.communicator.push.intent_creator

import android.app.PendingIntent
import android.content.Intent

import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.deeplink.OpenCRMConversationDeepLinkAction
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

/**
 * Реализация интерфейса для создания данных для пуш-уведомления из модели данных,
 * которая содержит информацию для пуш уведомлений [MessagePushModel]
 *
 */
class CRMChatNotificationIntentCreator(private val pushIntentHelper: PushIntentHelper) :
    MessageNotificationIntentCreator {

    private fun createCRMChatIntent(model: MessagePushModel, requestCode: Int, pushContentCategory: PushContentCategory): PendingIntent {
        val intent = pushIntentHelper.createMainActivityIntent(pushContentCategory)
        // The deeplink action travels as an extra under "EXTRA_DEEPLINK_ACTION". The PendingIntent
        // is then built with the caller's request code.
        intent.putExtra(
                "EXTRA_DEEPLINK_ACTION",
                OpenCRMConversationDeepLinkAction(model.dialogUuid)
        )
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    override fun createIntentForSinglePush(
            data: MessagePushModel,
            requestCode: Int,
            contentCategory: PushContentCategory
    ): PendingIntent? {
        // Every matching branch calls the same builder, so the order of these checks does not
        // change the result.
        return when {
            data.isOperatorsConsultationMessage  -> createCRMChatIntent(data, requestCode, contentCategory)
            data.isSabygetOperatorsMessage       -> createCRMChatIntent(data, requestCode, contentCategory)
            data.isCrmRateMessage                -> createCRMChatIntent(data, requestCode, contentCategory)
            else -> null
        }
    }
}
