/*
 * Builds push notifications for requirement documents on top of the shared document controller,
 * with each push parsed by RequirementPushDataFactory. The single notification comes from the base
 * class, and this class then moves the requirement text into the content info field.
 * getContentIntent decides where a tap leads. For the SBIS_24 state there is no target. When ids
 * are missing it opens the generic notification card. Otherwise it asks intentProvider for the
 * requirement action screen. canOpenCard reports whether the push carries a docExtUuid.
 */
package ru.gardetra.sbis.notification.push.document.requirement

import android.content.Context
import android.content.Intent
import androidx.annotation.PluralsRes
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер пуш-уведомлений в разделе "Требования"
 *
 * @param context            Контекст приложения
 * @param pushIntentProviderFactory Фабрика провайдеров намерений пуш-уведомлений
 * @param notificationCardActivityProvider Провайдер Intent для открытия карточки пуша
 * @param intentProvider   Провайдер действий с requirement
 */
internal class RequirementNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val intentProvider: ReportingRequirementActionProvider?,
    private val notificationCardActivityProvider: NotificationCardActivityProvider
) : BaseDocumentNotificationController<RequirementPushData>(
    context,
    RequirementPushDataFactory(),
    pushIntentProviderFactory
) {

    @PluralsRes
    override fun getPluralsTitleRes(): Int = R.plurals.notification_new_requirement

    override fun canOpenCard(data: RequirementPushData): Boolean {
        // Both null and "" give false, so only a non-empty docExtUuid lets the card open.
        return data.docExtUuid.isNullOrEmpty().not()
    }

    override fun createSingleNotification(data: RequirementPushData, number: Int): PushNotification? {
        return super.createSingleNotification(data, number)?.apply {
            val text = data.text
            if (!text.isNullOrEmpty()) {
                // Текст требования выводим в contentInfo, subText оставляем пустым
                builder.setSubText(" ")
                builder.setContentInfo(text)
            }
        }
    }

    override fun getContentIntent(data: RequirementPushData): Intent? {
        // The raw state is first mapped through RequirementState.fromValue and then compared by
        // identity with the enum constant. A null result means the notification gets no content
        // intent.
        if (RequirementState.fromValue(data.state) === RequirementState.SBIS_24) {
            // Для состояния SBIS_24 документ не открываем
            return null
        }

        val requirementId = data.message.documentId
        val sendDocumentId = data.message.sendDocumentId
        val requirementUuid = data.docExtUuid
        val sender = data.companyName

        // The three ids must all be non-null before the !! below is reached. sender is passed on
        // even when it is null.
        val requiredData = requirementId != null && sendDocumentId != null && requirementUuid != null

        if (!requiredData) {
            // Without full ids the tap falls back to the notification card, with null as its
            // second argument.
            return notificationCardActivityProvider.getNotificationCardActivityIntent(data.notificationUuid, null, data.notificationType)
        }

        // sendDocumentId goes through an unsigned Int before becoming a Long. The passed value
        // therefore lies in 0..4294967295 and carries no sign.
        return intentProvider
            ?.getRequirementActionIntent(
                requirementId!!,
                data.notificationUuid,
                false,
                NotificationType.REQUIREMENT.value,
                sendDocumentId!!.toUInt().toLong(),
                data.link,
                requirementUuid!!,
                sender
            ) ?: run {
            // This runs only when intentProvider is null. The message is handed to safeThrow, and
            // if that call returns, the method yields null.
            val error = "The \"${ReportingRequirementActionProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(error, UnsupportedOperationException(error))
            null
        }
    }
}
