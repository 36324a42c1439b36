/*
 * Connects the Nfc store to the Nfc media component that the plugin provides for the fragment.
 * Store labels start a certificate read, a status check or a release. Events from the media
 * component become feature events, which toIntent turns into store intents. A read launches a
 * coroutine that collects the component's event flow and then calls read. A terminal event, a
 * release or destroy cancels that collector. nfcJob and isNfcSessionActive are the state shared
 * between these paths.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.cryptography.generated.NfcData
import ru.gardetra.sbis.cryptography.generated.NfcProvider

internal class NfcController(
    override val store: NfcStore,
    fragment: Fragment
) : Controller<NfcEvent, NfcIntent, NfcState, NfcLabel>(fragment) {

    /**
     * Null when DocumentSignPlugin has no factory provider; show and checkNfc then pass a getNpe
     * error to onNpe instead of touching NFC.
     */
    private val nfcMediaComponent: NfcMediaComponent? =
        DocumentSignPlugin.nfcMediaComponentFactoryProvider?.get()?.getNfcMediaComponent(fragment)

    /**
     * Set by show when a read starts and cleared only in releaseSession, so the component is
     * cancelled at most once per started read.
     */
    private var isNfcSessionActive: Boolean = false

    /**
     * Collector of the component's events; replaced on every accepted read.
     */
    private var nfcJob: Job? = null

    override fun NfcEvent.toIntent(): NfcIntent {
        val event = this
        return when (event) {
            is NfcEvent.AccessRequested -> NfcIntent.HandleRequest(event.data)
            is NfcEvent.ReleaseRequested -> NfcIntent.HandleReleaseRequest
            is NfcEvent.Found -> NfcIntent.HandleFound(event.certificate)
            is NfcEvent.NotFound -> NfcIntent.HandleNotFound
            is NfcEvent.StatusReceived -> NfcIntent.HandleStatus(event.isEnabled)
        }
    }

    override fun NfcLabel.consume() {
        val label = this
        when (label) {
            is NfcLabel.Show -> show(label.data)
            is NfcLabel.CheckStatus -> checkNfc()
            is NfcLabel.Release -> releaseSession()
        }
    }

    override fun destroy() {
        dispose()
        super.destroy()
    }

    /**
     * При терминальном сбросе завершает активную Nfc сессию.
     */
    override fun reset(isTerminal: Boolean) {
        super.reset(isTerminal)
        // Only a terminal reset ends the read session; a non-terminal one still sends the reset
        // intent to the store.
        if (isTerminal) {
            releaseSession()
        }
        store.accept(NfcIntent.HandleResetRequest)
    }

    override fun Event.toSupportedOrNull(): NfcEvent? {
        val event = this
        return event as? NfcEvent
    }

    /**
     * Подписывается на события Nfc компонента и запускает чтение сертификата.
     */
    private fun show(data: NfcData) {
        val component = nfcMediaComponent

        val type = getMapped(data.provider)
        when {
            component == null -> onNpe(getNpe(NfcMediaComponent::class))
            type == null -> onNpe(getNpe(NfcProviderType::class))
            // A blank thumbprint is answered with NotFound without calling the component.
            data.certificate.certificateThumbprint.isBlank() -> onEvent(NfcEvent.NotFound)
            else -> {
                // Cancel any earlier collector so one component event is not handled twice.
                nfcJob?.cancel()
                // The collector is launched before read is called on the component.
                nfcJob = safeLaunch {
                    component.events.collect { event ->
                        handle(event) { dispose() }
                    }
                }
                isNfcSessionActive = true
                component.read(type, data.certificate.certificateThumbprint)
            }
        }
    }

    private fun checkNfc() {
        val component = nfcMediaComponent
        if (component == null) {
            onNpe(getNpe(NfcMediaComponent::class))
        } else {
            val isEnabled = component.checkIfNfcEnabled()
            onEvent(NfcEvent.StatusReceived(isEnabled))
        }
    }

    /**
     * Переводит событие Nfc компонента в событие фичи на главном потоке.
     */
    private suspend fun handle(data: NfcMediaSyncEvent, onTerminal: () -> Unit) {
        log(data.toString())
        // onEvent runs on the main dispatcher; event types other than the three below are only
        // logged.
        main {
            when (data) {
                is NfcMediaSyncEvent.NfcDisabled -> {
                    onEvent(NfcEvent.StatusReceived(false))
                }
                is NfcMediaSyncEvent.Found -> {
                    onEvent(NfcEvent.Found(data.certificate))
                }
                is NfcMediaSyncEvent.NotFound -> {
                    onEvent(NfcEvent.NotFound)
                }
                else -> Unit
            }
            // Any terminal event, whatever its type, cancels the collector. isNfcSessionActive
            // stays true, so a later release still cancels the component.
            if (data.isTerminal) onTerminal()
        }
    }

    private fun dispose() {
        nfcJob?.cancel()
        nfcJob = null
    }

    private fun releaseSession() {
        // Without a started read this is a no-op, so releasing twice or releasing before show does
        // nothing.
        if (isNfcSessionActive) {
            isNfcSessionActive = false
            dispose()
            nfcMediaComponent?.cancel()
        }
    }

}

/**
 * Because the when is an expression over an enum, a new NfcProvider constant fails to compile
 * until it is mapped here.
 */
private fun getMapped(mapped: NfcProvider): NfcProviderType? {
    return when (mapped) {
        NfcProvider.RALVITOR -> NfcProviderType.RALVITOR
    }
}
