/*
 * Maps a notification about an individual's request to receive a signature key. Only while
 * SignatureLoadingRequestState reads REQUESTED does it add a primary button. That button's
 * Runnable opens the intent from CertificateRequestFeature.start for the petition UUID and the
 * imprint. It extends the generic base, not the company one, so no company or person fields are
 * filled.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureExtraditionNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureLoadingRequestState

/**
 * Маппер уведомлений о заявке на получение ключа ЭП физического лица.
 *
 * @param dataTypeOriginal тип исходных данных, оригинальный или полученный при выгрузке
 */
internal class SignatureExtraditionNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    dataTypeOriginal: Boolean,
    private val certificateRequestFeature: CertificateRequestFeature?
) : BaseSignatureRequestNotificationVMMapper<SignatureExtraditionNotificationVM>(
    context, type, dataTypeOriginal
) {

    /**
     * Both imprint and petitionUuid are required, and either one missing means no button. Imprint
     * is checked first, so UUID parsing is skipped without it. The title falls back to a string
     * resource when buttonTitle has no value.
     */
    private fun generateAcceptButton(data: JsonViewModel): NotificationButtonVM? {
        val imprint = getImprint(data) ?: return null
        val petitionUuid = getPetitionUuid(data) ?: return null

        val buttonTitle = data.getAsStringNonEmpty("buttonTitle")
            ?: mContext.getString(R.string.notification_signature_extradition_btn_default)

        // start runs at mapping time; its intent is captured in the Runnable, and a null intent
        // leaves the button with no action.
        val action: (CertificateRequestFeature) -> Runnable? = { feature ->
            feature.start(mContext, petitionUuid, imprint)?.let { intent ->
                Runnable { actionHandler.handle { mContext.startActivity(intent) } }
            }
        }

        // Without the feature, the problem is passed to safeThrow; if that returns, the button is
        // built with a null action.
        val mainAction = if (certificateRequestFeature == null) {
            val message =
                "The \"${CertificateRequestFeature::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            null
        } else {
            action(certificateRequestFeature)
        }
        return NotificationButtonVM(buttonTitle, null, mainAction)
    }

    override fun createBlank(id: String): SignatureExtraditionNotificationVM =
        SignatureExtraditionNotificationVM(id)

    override fun mapViewModel(vm: SignatureExtraditionNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // Any other state, or the state being unreadable as REQUESTED, leaves primaryButton
        // unassigned here.
        if (SignatureLoadingRequestState.fromViewModel(model) == SignatureLoadingRequestState.REQUESTED) {
            vm.primaryButton = generateAcceptButton(model)
        }
    }
}
