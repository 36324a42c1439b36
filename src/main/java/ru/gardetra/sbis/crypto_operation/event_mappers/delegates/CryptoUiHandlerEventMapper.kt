/*
 * Turns UI-handler requests into lifecycle-bound events for the feature that handles them.
 * Selection and certificate updates go to the selected-certificate feature, message requests go to
 * messaging, confirmation requests go to activation, and ESIA binding, backup access and NFC
 * access each go to their own feature. The public map picks a private overload of the same name by
 * subtype, and every overload returns an ordered set holding exactly one event. Confirmation
 * overloads first wrap the request's fields in an activation use case that names the provider and
 * the confirmation channel.
 */
package ru.gardetra.sbis.crypto_operation.event_mappers.delegates

import java.util.LinkedHashSet

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.crypto_operation.features.activation.base.GoskeyConfirmationMode
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationEvent
import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupEvent
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingEvent
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageEvent
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcEvent
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedEvent
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent
import ru.gardetra.sbis.profiles.generated.SocnetProviderName

/**
 * Маппер [CryptoUiHandlerEvent] в [LifecycleBoundEvent].
 */
internal class CryptoUiHandlerEventMapper : EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent> {

    /**
     * The when has no else branch, so adding a request subtype without a matching overload here
     * stops compilation rather than dropping the request.
     */
    override fun CryptoUiHandlerEvent.map(): LinkedHashSet<LifecycleBoundEvent> = when (this) {
        is CryptoUiHandlerEvent.SelectionRequested -> map()
        is CryptoUiHandlerEvent.UpdateSelectedCertificateRequested -> map()
        is CryptoUiHandlerEvent.MessageRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithSmsCodeRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithPinCodeRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithPasswordRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithGoskeyAppRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithEgovAppRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithMyDssAppRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithMyDssSmsCodeRequested -> map()
        is CryptoUiHandlerEvent.ConfirmWithKonturAppRequested -> map()
        is CryptoUiHandlerEvent.BindEsiaRequested -> map()
        is CryptoUiHandlerEvent.BackupAccessRequested -> map()
        is CryptoUiHandlerEvent.NfcAccessRequested -> map()
    }

    /**
     * The selection data and its policies are forwarded unchanged to the selected-certificate
     * event.
     */
    private fun CryptoUiHandlerEvent.SelectionRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(SelectedEvent.SelectionRequested(data, policies))

    private fun CryptoUiHandlerEvent.UpdateSelectedCertificateRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(SelectedEvent.UpdateSelectedCertificateRequested(certificate))

    private fun CryptoUiHandlerEvent.MessageRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(MessageEvent.MessageRequested(messageData))

    /**
     * SMS, PIN and password confirmation all map to Saby use cases that share the period flag and
     * NFC data; SMS adds the phone and PIN adds the selection flag.
     */
    private fun CryptoUiHandlerEvent.ConfirmWithSmsCodeRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(
                useCase = ActivationUseCase.Saby.Sms(hasPeriod, nfcData, phone)
            )
        )

    private fun CryptoUiHandlerEvent.ConfirmWithPinCodeRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(
                useCase = ActivationUseCase.Saby.Pin(hasPeriod, nfcData, hasSelection)
            )
        )

    private fun CryptoUiHandlerEvent.ConfirmWithPasswordRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(
                useCase = ActivationUseCase.Saby.Password(hasPeriod, nfcData)
            )
        )

    private fun CryptoUiHandlerEvent.ConfirmWithGoskeyAppRequested.map(): LinkedHashSet<LifecycleBoundEvent> {
        // When isWaiting is true the mode is WAITING, and when it is false the mode is INVITATION;
        // the mode is the only value derived rather than copied.
        val mode = if (isWaiting) GoskeyConfirmationMode.WAITING else GoskeyConfirmationMode.INVITATION
        // The arguments are positional, so their order must match the App parameters: expiry date,
        // mode, QR content, then the background-processing flag.
        val activation = ActivationUseCase.Goskey.App(
            expirationDate, mode, qrContent, hasBackgroundProcessing
        )
        return linkedSetOf(ActivationEvent.Activation.Requested(activation))
    }

    /**
     * The mobile link, business link and QR content are passed positionally, so their order must
     * match the eGov app use case.
     */
    private fun CryptoUiHandlerEvent.ConfirmWithEgovAppRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(
                ActivationUseCase.Egov.App(
                    eGovMobileLink,
                    eGovBusinessLink,
                    qrContent
                )
            )
        )

    /**
     * The MyDss app and Kontur app use cases are used as-is without arguments, while MyDss SMS
     * forwards only the phone.
     */
    private fun CryptoUiHandlerEvent.ConfirmWithMyDssAppRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(useCase = ActivationUseCase.Dss.MyDss.App)
        )

    private fun CryptoUiHandlerEvent.ConfirmWithMyDssSmsCodeRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(useCase = ActivationUseCase.Dss.MyDss.Sms(phone))
        )

    private fun CryptoUiHandlerEvent.ConfirmWithKonturAppRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(
            ActivationEvent.Activation.Requested(useCase = ActivationUseCase.Dss.Kontur.App)
        )

    /**
     * The binding provider is fixed to ESIA; only the message comes from the request.
     */
    private fun CryptoUiHandlerEvent.BindEsiaRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(BindingEvent.BindingRequested(SocnetProviderName.ESIA, message))

    private fun CryptoUiHandlerEvent.BackupAccessRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(BackupEvent.AccessRequested)

    private fun CryptoUiHandlerEvent.NfcAccessRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(NfcEvent.AccessRequested(data))

}
