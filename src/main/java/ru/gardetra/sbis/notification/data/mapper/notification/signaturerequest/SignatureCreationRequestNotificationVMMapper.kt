/*
 * Maps a company signature creation request notification. While the state is REQUESTED, it adds an
 * accept button and a reject button. The accept button's Runnable opens the generate screen that
 * MasterCertificateProvider gives for the petition UUID. The reject button carries a state
 * parameter set to REJECTED's value. Company and base fields are filled first through super. The
 * accept button is dropped when no petition UUID is present, and its action is null when the
 * provider is absent or returns no intent.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureCreationRequestNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureCreationRequestState

/**
 * Маппер уведомлений о заявке на прием ключа ЭП юридического лица.
 *
 * @property certificateIntentProvider провайдер для получения интентов открытия экранов мастера сертификатов.
 *
 * @param dataTypeOriginal тип исходных данных, оригинальный или полученный при выгрузке
 */
internal class SignatureCreationRequestNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    dataTypeOriginal: Boolean,
    private val certificateIntentProvider: MasterCertificateProvider?
) : BaseCompanySignatureRequestNotificationVMMapper<SignatureCreationRequestNotificationVM>(
    context, type, dataTypeOriginal
) {

    /**
     * Returns null without petitionUuid, because the generate intent is requested for it; the
     * title falls back to a string resource when acceptButtonTitle has no value.
     */
    private fun generateAcceptButton(data: JsonViewModel): NotificationButtonVM? {
        val petitionUuid = getPetitionUuid(data) ?: return null

        val buttonTitle = data.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_create_btn_default)

        // The intent is requested at mapping time, but the activity starts only when the Runnable
        // runs; a null intent gives a null action while the button remains.
        val action: (MasterCertificateProvider) -> Runnable? = { provider ->
            provider.getGenerateIntent(mContext, petitionUuid)?.let { intent ->
                Runnable { actionHandler.handle { mContext.startActivity(intent) } }
            }
        }

        // A missing provider is reported through safeThrow with an UnsupportedOperationException;
        // if that call returns, the button is still built, with a title but no action.
        val mainAction = if (certificateIntentProvider == null) {
            val message = "The \"${MasterCertificateProvider::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            action(certificateIntentProvider)
        }
        return NotificationButtonVM(buttonTitle, null, mainAction)
    }

    /**
     * Has no Runnable, unlike accept; it only carries params with state set to REJECTED's value,
     * and it is built whether or not petitionUuid is present.
     */
    private fun generateRejectButton(data: JsonViewModel): NotificationButtonVM {
        val buttonTitle = data.getAsStringNonEmpty("rejectButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_reject_btn_default)
        val buttonParams = NotificationButtonParams.from(
            hashMapOf<String, Any>("state" to SignatureCreationRequestState.REJECTED.value)
        )
        return NotificationButtonVM(buttonTitle, buttonParams)
    }

    override fun createBlank(id: String): SignatureCreationRequestNotificationVM =
        SignatureCreationRequestNotificationVM(id)

    override fun mapViewModel(vm: SignatureCreationRequestNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // In any other state neither button is assigned here.
        if (SignatureCreationRequestState.fromViewModel(model) == SignatureCreationRequestState.REQUESTED) {
            vm.primaryButton = generateAcceptButton(model)
            vm.button = generateRejectButton(model)
        }
    }
}
