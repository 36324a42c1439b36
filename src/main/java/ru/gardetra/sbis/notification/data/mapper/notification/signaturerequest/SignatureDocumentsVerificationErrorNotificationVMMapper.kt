/*
 * Maps a notification about failed verification of qualified signature documents and adds one
 * primary button, with no state check. The button's Runnable starts the intent that
 * CertificateRequestFeature.start returns for the petition UUID and the imprint. Base fields are
 * mapped first through super.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureDocumentsVerificationErrorNotificationVM

/**
 * Маппер уведомлений об ошибке проверки документов квалифицированной ЭП.
 *
 * @param dataTypeOriginal тип исходных данных, оригинальный или полученный при выгрузке
 */
internal class SignatureDocumentsVerificationErrorNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    dataTypeOriginal: Boolean,
    private val certificateRequestFeature: CertificateRequestFeature?
) : BaseSignatureRequestNotificationVMMapper<SignatureDocumentsVerificationErrorNotificationVM>(
    context, type, dataTypeOriginal
) {

    /**
     * Needs both imprint and petitionUuid; if either is absent there is no button. Imprint is read
     * first, so a missing imprint skips UUID parsing. The title falls back to a string resource
     * when buttonTitle has no value.
     */
    private fun generateButton(data: JsonViewModel): NotificationButtonVM? {
        val imprint = getImprint(data) ?: return null
        val petitionUuid = getPetitionUuid(data) ?: return null

        val buttonTitle = data.getAsStringNonEmpty("buttonTitle")
            ?: mContext.getString(R.string.notification_signature_documents_verification_error_btn_default)

        // start is called now, during mapping; a null intent gives a null action, but the button
        // still appears with its title.
        val action: (CertificateRequestFeature) -> Runnable? = { feature ->
            feature.start(mContext, petitionUuid, imprint)?.let { intent ->
                Runnable { actionHandler.handle { mContext.startActivity(intent) } }
            }
        }

        // A missing feature is reported through safeThrow; if that returns, the button keeps its
        // title but has no action.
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

    override fun createBlank(id: String): SignatureDocumentsVerificationErrorNotificationVM =
        SignatureDocumentsVerificationErrorNotificationVM(id)

    override fun mapViewModel(vm: SignatureDocumentsVerificationErrorNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // Assigned on every mapping, null when the imprint or the UUID is missing.
        vm.primaryButton = generateButton(model)
    }
}
