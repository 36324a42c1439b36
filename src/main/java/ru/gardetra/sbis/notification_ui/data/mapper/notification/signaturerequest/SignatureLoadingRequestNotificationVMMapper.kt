/*
 * Maps certificate-loading requests from a company. After the company mapping, it adds only a
 * primary button, and only while the JSON state is REQUESTED. The button runs, with debouncing,
 * the install intent that the optional MasterCertificateProvider returns for the petition UUID. It
 * has no reject button.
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
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.SignatureLoadingRequestNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest.SignatureLoadingRequestState

/**
 * Маппер данных, связанных с уведомлением от организации и о запросе сертификата.
 *
 */
internal class SignatureLoadingRequestNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val certificateIntentProvider: MasterCertificateProvider?
    ) : BaseCompanySignatureRequestNotificationVMMapper<SignatureLoadingRequestNotificationVM>(
    context,
    syncType,
    singleMode
) {
    /**
     * Returns null when petitionUuid is absent, so no primary button is shown. The title falls
     * back to the default load label.
     */
    private fun generateAcceptButton(jsonViewModel: JsonViewModel): NotificationButtonVM? {
        val petitionUuid = jsonViewModel.petitionUuid ?: return null
        val title = jsonViewModel.getAsStringNonEmpty("acceptButtonTitle")
            ?: mContext.getString(R.string.notification_signature_request_load_btn_default)
        return NotificationButtonVM(
            buttonText = title,
            customAction = if (certificateIntentProvider == null) {
                // With no provider, an UnsupportedOperationException naming the provider class is
                // passed to safeThrow.
                MasterCertificateProvider::class.java.name
                    .let { "The \"$it\" is null, action unavailable!" }
                    .let { safeThrow(it, UnsupportedOperationException(it)) }
                // If safeThrow returns, the button keeps its title but has a null customAction.
                null
            } else {
                // When getInstallIntent returns null, customAction is also null.
                certificateIntentProvider.getInstallIntent(mContext, petitionUuid)
                    ?.let {
                        Runnable {
                            // Repeated taps are debounced through the mapper's shared
                            // actionHandler.
                            actionHandler.handle {
                                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context
                                // that may not be an Activity.
                                mContext.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    }
            }
        )
    }

    override fun createBlank(uuid: String) = SignatureLoadingRequestNotificationVM(uuid)

    @CallSuper
    override fun mapViewModel(vm: SignatureLoadingRequestNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // For states other than REQUESTED, primaryButton is left unchanged.
        if (SignatureLoadingRequestState.fromViewModel(jsonViewModel) == SignatureLoadingRequestState.REQUESTED) {
            vm.primaryButton = generateAcceptButton(jsonViewModel)
        }
    }
}
