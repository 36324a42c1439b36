/*
 * Turns a signature prolongation notification's JSON model into its view model, on top of the
 * shared signature-request mapping. After the base mapping, buttons are added only when the
 * request state read from the model is REQUESTED. The accept button launches the certificate
 * request flow for the petition UUID and imprint. The reject button removes the notification
 * through updateHelper. Both button actions run inside actionHandler.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.signaturerequest

import android.content.Context

import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureProlongationRequestNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.signaturerequest.SignatureProlongationRequestState

/**
 * Маппер [SignatureProlongationRequestNotificationVM].
 *
 * @property updateHelper Помощник для обновления уведомления.
 *
 */
class SignatureProlongationRequestNotificationVMMapper(
        context: Context,
        type: NotificationSyncType,
        isEnabled: Boolean,
        val updateHelper: NotificationAsyncUpdateHelper,
        private val certificateRequestFeature: CertificateRequestFeature?
) : BaseSignatureRequestNotificationVMMapper<SignatureProlongationRequestNotificationVM>(
        context, type, isEnabled
) {

    override fun createBlank(id: String): SignatureProlongationRequestNotificationVM {
        return SignatureProlongationRequestNotificationVM(id)
    }

    override fun mapViewModel(vm: SignatureProlongationRequestNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // In any other state this mapper leaves primaryButton and button as they are.
        if (SignatureProlongationRequestState.fromViewModel(model) == SignatureProlongationRequestState.REQUESTED) {
            vm.primaryButton = generateAcceptButton(model)
            vm.button = generateRejectButton(model, vm)
        }
    }

    /**
     * Построить кнопку принятия запроса.
     */
    private fun generateAcceptButton(model: JsonViewModel): NotificationButtonVM? {
        // If either value is missing, the accept button is null, so primaryButton becomes null
        // even in REQUESTED state. The reject button is still built.
        val imprint = getImprint(model) ?: return null
        val petitionUuid = getPetitionUuid(model) ?: return null
        // A non-empty title from the server wins; otherwise the localized default string is used.
        val title = model.getAsStringNonEmpty("acceptButtonTitle")
                ?: mContext.getString(R.string.notification_signature_prolongation_send_request_btn_default)
        val feature = certificateRequestFeature
        // When no feature was injected, the button is still returned with a null listener,
        // provided safeThrow returns.
        val listener: Runnable? = if (feature == null) {
            val exceptionMessage = "The \"${CertificateRequestFeature::class.java.name}\" is null, action unavailable!"
            safeThrow(exceptionMessage, UnsupportedOperationException(exceptionMessage))
            null
        } else {
            // The intent is built now, while mapping, not on tap. If start yields no intent, the
            // listener is null and the button has no action.
            feature.start(mContext, petitionUuid, imprint)?.let { intent ->
                Runnable { actionHandler.handle { mContext.startActivity(intent) } }
            }
        }
        return NotificationButtonVM(title, listener = listener)
    }

    /**
     * Построить кнопку отклонить.
     *
     * @param vm Вьюмодель уведомления.
     */
    private fun generateRejectButton(
            model: JsonViewModel,
            vm: SignatureProlongationRequestNotificationVM
    ): NotificationButtonVM {
        val title = model.getAsStringNonEmpty("rejectButtonTitle")
                ?: mContext.getString(R.string.notification_signature_prolongation_reject_request_btn_default)
        // The listener captures this vm, so tapping reject removes exactly the notification the
        // button was built for.
        return NotificationButtonVM(
                title = title,
                listener = Runnable { actionHandler.handle { updateHelper.remove(vm) } }
        )
    }
}
