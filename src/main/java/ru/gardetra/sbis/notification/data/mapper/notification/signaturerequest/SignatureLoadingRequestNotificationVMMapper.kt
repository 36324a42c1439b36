/*
 * Maps a notification about a company's request to install a signature key. Company and base
 * fields come from super. While the state is REQUESTED, it adds a primary button whose Runnable
 * opens the install screen that MasterCertificateProvider gives for the petition UUID. Unlike the
 * creation mapper it adds no reject button, and it reads the state through
 * SignatureLoadingRequestState.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureLoadingRequestNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureLoadingRequestState

/**
 * Маппер уведомлений о заявке на установку ключа ЭП для юридического лица.
 *
 * @property certificateIntentProvider провайдер для получения интентов открытия экранов мастера сертификатов.
 *
 * @param dataTypeOriginal тип исходных данных, оригинальный или полученный при выгрузке
 */
internal class SignatureLoadingRequestNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    dataTypeOriginal: Boolean,
    private val certificateIntentProvider: MasterCertificateProvider?
) : BaseCompanySignatureRequestNotificationVMMapper<SignatureLoadingRequestNotificationVM>(
    context, type, dataTypeOriginal
) {

    /**
     * Returns null without petitionUuid; no imprint is needed here, unlike the
     * CertificateRequestFeature mappers. The title falls back to a string resource when
     * acceptButtonTitle has no value.
     */
    private fun generateAcceptButton(data: JsonViewModel): NotificationButtonVM? {
        val petitionUuid = getPetitionUuid(data) ?: return null

        val buttonTitle = data.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_load_btn_default)

        // getInstallIntent is called during mapping; a null intent means the button has no action,
        // and a non-null one is started through actionHandler when the Runnable runs.
        val action: (MasterCertificateProvider) -> Runnable? = { provider ->
            provider.getInstallIntent(mContext, petitionUuid)?.let { intent ->
                Runnable { actionHandler.handle { mContext.startActivity(intent) } }
            }
        }

        // A null provider is reported via safeThrow with an UnsupportedOperationException; if that
        // returns, the button keeps its title and gets no action.
        val mainAction = if (certificateIntentProvider == null) {
            val message = "The \"${MasterCertificateProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            action(certificateIntentProvider)
        }
        return NotificationButtonVM(buttonTitle, null, mainAction)
    }

    override fun createBlank(id: String): SignatureLoadingRequestNotificationVM =
        SignatureLoadingRequestNotificationVM(id)

    override fun mapViewModel(vm: SignatureLoadingRequestNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // Only REQUESTED gets a button; in every other state primaryButton is not assigned here.
        if (SignatureLoadingRequestState.fromViewModel(model) == SignatureLoadingRequestState.REQUESTED) {
            vm.primaryButton = generateAcceptButton(model)
        }
    }
}
