/*
 * Maps certificate-creation requests from a company. After the company mapping, it adds an accept
 * button and a reject button, but only while the state read from the JSON is REQUESTED. The accept
 * button runs, with debouncing, the generate intent that the optional MasterCertificateProvider
 * returns for the petition UUID. The reject button only carries params with the REJECTED state
 * value.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.signaturerequest

import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.SignatureCreationRequestNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.SignatureCreationRequestState

/**
 * Маппер данных, связанных с уведомлением от организации и о запросе изготовления сертификата.
 *
 */
internal class SignatureCreationRequestNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val certificateIntentProvider: MasterCertificateProvider?
) : BaseCompanySignatureRequestNotificationVMMapper<SignatureCreationRequestNotificationVM>(
    context,
    syncType,
    singleMode
) {

    /**
     * Returns null when the JSON has no petitionUuid, so the notification gets no primary button.
     * The title falls back to the default create label.
     */
    private fun generateAcceptButton(jsonViewModel: JsonViewModel): NotificationButtonVM? {
        val petitionUuid = jsonViewModel.petitionUuid ?: return null
        val title = jsonViewModel.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_create_btn_default)
        return NotificationButtonVM(
            buttonText = title,
            customAction = if (certificateIntentProvider == null) {
                // With no provider, the class name is put into a message and reported through
                // safeThrow with an UnsupportedOperationException.
                MasterCertificateProvider::class.java.name
                    .let { "The \"$it\" is null, action unavailable!" }
                    .let { safeThrow(it, UnsupportedOperationException(it)) }
                // If safeThrow returns, the button is still built, but its customAction is null.
                null
            } else {
                // A null intent from the provider also leaves customAction null.
                certificateIntentProvider.getGenerateIntent(mContext, petitionUuid)
                    ?.let {
                        Runnable {
                            // The shared actionHandler debounces repeated taps, so quick double
                            // taps do not start the activity twice.
                            actionHandler.handle {
                                // FLAG_ACTIVITY_NEW_TASK is added because starting an activity
                                // from a non-Activity Context requires it.
                                mContext.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }
            }
        )
    }

    /**
     * Always returns a button. The title falls back to the default reject label when
     * rejectButtonTitle is missing or empty.
     */
    private fun generateRejectButton(jsonViewModel: JsonViewModel): NotificationButtonVM {
        val title = jsonViewModel.getAsStringNonEmpty("rejectButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_reject_btn_default)
        // The params hold exactly one entry, "state" mapped to
        // SignatureCreationRequestState.REJECTED.value, and the HashMap is sized for that single
        // entry.
        return NotificationButtonVM(
            buttonText = title,
            params = NotificationButtonParams
                .from(HashMap<String, Any>(1).apply { put("state", SignatureCreationRequestState.REJECTED.value) })
        )
    }

    override fun createBlank(uuid: String) = SignatureCreationRequestNotificationVM(uuid)

    @CallSuper
    override fun mapViewModel(vm: SignatureCreationRequestNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // For any state other than REQUESTED, this mapper leaves both buttons as they are on the
        // view model.
        if (SignatureCreationRequestState.fromViewModel(jsonViewModel) == SignatureCreationRequestState.REQUESTED) {
            vm.primaryButton = generateAcceptButton(jsonViewModel)
            vm.button = generateRejectButton(jsonViewModel)
        }
    }
}
