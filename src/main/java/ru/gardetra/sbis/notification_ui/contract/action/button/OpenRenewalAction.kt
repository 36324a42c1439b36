/*
 * Opens certificate reissue from a notification: the imprint and petition UUID are read from its
 * view model into RequestData, then the delegate starts the renewal intent supplied by the
 * optional CertificateRequestFeature.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import android.content.Intent
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel

/**
 * Перейти к перевыпуску сертификата.
 */
internal class OpenRenewalAction(
    private val certificateRequestFeature: CertificateRequestFeature?
) : Function3<TransferModel, ActionDelegate, FragmentOpenArgs, Unit> {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, fragmentOpenArgs: FragmentOpenArgs) {
        val viewModel = notification.viewModel
        // Without an imprint the tap is ignored silently, before the feature check, so nothing is
        // reported.
        val imprint = viewModel.getImprint() ?: return
        val requestData = RequestData(
            imprint,
            viewModel.getPetitionUuid()
        )

        val feature = certificateRequestFeature
        // An absent feature is reported through safeThrow and the action stops without starting
        // anything.
        if (feature == null) {
            val message = "The \"${CertificateRequestFeature::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            return
        }

        // The intent is built from the Context the delegate hands in; NEW_TASK lets it start from
        // a non-Activity Context.
        delegate.startActivity { context ->
            feature.getRenewalIntent(context, requestData).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
