/*
 * Handles certificate or key copy pushes for the signatures section. Each push becomes its own
 * ungrouped notification with expandable text, shown only when it carries a thumbprint. Tapping it
 * opens the certificate card with the copy operation set to launch. The base controller builds the
 * notification from data made by SignatureCopyPushDataFactory and asks this class for the tap
 * intent. When the card intent cannot be built, the tap opens the main activity instead.
 */
package ru.gardetra.sbis.e_signatures.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.e_signatures_decl.card.OperationData
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Класс для управления пушами "Подписи" по копированию сертификата/ключа.
 *
 * @param context контекст
 */
internal class SignatureCopyNotificationController(
    context: Context,
    private val certificateEntityCardIntentFactory: CertificateEntityCardIntentFactory,
) : GroupedNotificationController<SignatureCopyPushData>(context, SignatureCopyPushDataFactory()) {

    override fun getContentCategory(): SignaturesPushContentCategory = SignaturesPushContentCategory()

    override fun getPluralsTitleRes(): Int = 0

    override fun needToGroup(): Boolean = false

    /**
     * Pushes without a thumbprint are dropped, since the thumbprint becomes the card's cloudId
     * below.
     */
    override fun needToShow(data: SignatureCopyPushData): Boolean = data.thumbprint != null

    override fun createSingleNotification(data: SignatureCopyPushData, requestCode: Int): PushNotification? {
        // Keeps whatever the base class built and only switches to BigTextStyle so long text can
        // expand; a null result from super passes through unchanged.
        return super.createSingleNotification(data, requestCode)?.also {
            it.builder.setStyle(NotificationCompat.BigTextStyle())
        }
    }

    override fun createIntentForSingle(data: SignatureCopyPushData, requestCode: Int): PendingIntent? {
        val operationType = data.operationType
        val thumbprint = data.thumbprint
        val intent = if (thumbprint != null && operationType != null) {
            val navigationOperationType = when (operationType) {
                OperationType.CERTIFICATE_EXPORT -> OperationData.Copying.Type.EXPORT
                OperationType.CERTIFICATE_IMPORT -> OperationData.Copying.Type.IMPORT
            }
            // This is an exhaustive when over the enum, so adding an OperationType constant will
            // not compile until it gets a branch here.
            val navigationFormat = when (operationType) {
                OperationType.CERTIFICATE_EXPORT -> OperationData.Copying.Type.EXPORT
                OperationType.CERTIFICATE_IMPORT -> OperationData.Copying.Type.IMPORT
            }
            // The operation is always launched when opened from a push.
            val operationData = OperationData.Copying(
                id = data.operationId,
                isLaunchRequired = true,
                type = navigationFormat,
                cloudPfxId = data.pfxCloudId,
                deviceId = data.mobileDeviceId,
                remoteDeviceId = data.certOwnerMobileDeviceId,
            )
            val configOperationData = CertificateEntityCardConfig.Certificate.Operation(
                controllerId = null,
                cloudId = thumbprint,
                operationData = operationData,
            )
            certificateEntityCardIntentFactory.newIntent(context, configOperationData)
        } else {
            null
        }

        // A missing thumbprint or operation type is logged, and the tap falls back to the main
        // activity rather than the card.
        return if (intent != null) {
            pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
        } else {
            log(this, "Карточка по пушу не открыта: hasThumbprint=${thumbprint != null}, operationType=$operationType")
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
    }
}
