/*
 * Turns requests from the crypto operation into CryptoUiHandlerEvent objects and delivers them to
 * attached UI event handlers on the main thread. Every request method funnels into dispatch, which
 * offers the event to the handlers, newest first, and stops at the first one that returns true. If
 * no handler is attached, the event is queued and replayed by attach. If handlers exist but all of
 * them decline, the event is only logged and dropped. The handler list and the queue are changed
 * only inside runOnMainThread, so the queue is never touched from two threads.
 */
package ru.gardetra.sbis.crypto_operation.ui_handler

import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.backlink_utils.createBacklink
import ru.gardetra.sbis.crypto_common.event_processing.ActivityEventHandler
import ru.gardetra.sbis.crypto_common.event_processing.EventHandler
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData.DialogData
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent.NfcReleaseRequested
import ru.gardetra.sbis.crypto_operation.features.selection2.base.CertificateData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy.CANCEL_OPERATION_ON_CLOSE
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy.REQUEST_OPERATION_ON_SELECTION
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent.*
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.CertSelectionParams
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.NfcData
import ru.gardetra.sbis.event_bus.EventBus

internal class CryptoUiHandlerImpl : BoundCryptoUiHandler {

    /**
     * Its looper is the reference that runOnMainThread compares the current thread's looper
     * against.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * With Main.immediate, a launch from the main thread starts at once instead of waiting for the
     * next loop pass.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Filled only by dispatch while no handler is attached. It is emptied in first-in, first-out
     * order by drainPendingEvents.
     */
    private val pendingEvents = ArrayDeque<CryptoUiHandlerEvent>()

    /**
     * The list order matters because the last handler added is asked first. getAppBacklink reads
     * the list without switching threads, and a copy-on-write list lets that read run while the
     * main thread changes it.
     */
    private val handlers = CopyOnWriteArrayList<EventHandler<CryptoUiHandlerEvent>>()

    // region BoundCryptoUiHandler implementation
    override fun attach(handler: EventHandler<in CryptoUiHandlerEvent>) {
        // Generics are erased, so this cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val typedHandler = handler as EventHandler<CryptoUiHandlerEvent>

        runOnMainThread {
            with(handlers) {
                // Removing before adding moves an already attached handler to the end. That makes
                // it the first one asked and keeps it from being held twice.
                remove(typedHandler)
                add(typedHandler)
            }

            val size = pendingEvents.size
            log("Прикреплен обработчик событий: handler=$typedHandler, size=$size")
            // Each queued event is offered once to the current handlers. An event that none of
            // them accept is dropped, not re-queued.
            drainPendingEvents()
        }
    }

    override fun confirmWithEgovApp(qrContent: String?, deepLinkMobile: String?, deepLinkBusiness: String?) {
        log("Вызов confirmWithEgovApp")
        dispatch(ConfirmWithEgovAppRequested(deepLinkMobile, deepLinkBusiness, qrContent))
    }

    override fun confirmWithGoskeyApp(
        expirationDate: Date,
        waitDialog: Boolean,
        qrContent: String?,
        allowsBackgroundSigning: Boolean
    ) {
        log("Вызов confirmWithGoskeyApp")
        dispatch(
            ConfirmWithGoskeyAppRequested(
                expirationDate, waitDialog, qrContent, allowsBackgroundSigning
            )
        )
    }

    override fun confirmWithKonturApp() {
        log("Вызов confirmWithKonturApp")
        dispatch(ConfirmWithKonturAppRequested)
    }

    override fun confirmWithMyDssApp() {
        log("Вызов confirmWithMyDssApp")
        dispatch(ConfirmWithMyDssAppRequested)
    }

    override fun confirmWithMyDssSmsCode(phone: String) {
        log("Вызов confirmWithMyDssSmsCode")
        dispatch(ConfirmWithMyDssSmsCodeRequested(phone))
    }

    override fun confirmWithPassword(hasPeriod: Boolean, nfcData: NfcData?) {
        log("Вызов confirmWithPassword")
        dispatch(ConfirmWithPasswordRequested(hasPeriod, nfcData))
    }

    override fun confirmWithPinCode(hasPeriod: Boolean, nfcData: NfcData?, hasSelection: Boolean) {
        log("Вызов confirmWithPinCode")
        dispatch(ConfirmWithPinCodeRequested(hasPeriod, nfcData, hasSelection))
    }

    override fun confirmWithSmsCode(hasPeriod: Boolean, phone: String, nfcData: NfcData?) {
        log("Вызов confirmWithSmsCode")
        dispatch(ConfirmWithSmsCodeRequested(hasPeriod, phone, nfcData))
    }

    override fun connectEsia(title: String) {
        log("Вызов connectEsia")
        dispatch(BindEsiaRequested(title))
    }

    override fun detach(handler: EventHandler<in CryptoUiHandlerEvent>) {
        @Suppress("UNCHECKED_CAST")
        val typedHandler = handler as EventHandler<CryptoUiHandlerEvent>

        runOnMainThread {
            // Detaching a handler that was never attached only logs false.
            val hasBeenRemoved = handlers.remove(typedHandler)
            log("Открепление обработчика событий: handler=$typedHandler, hasBeenRemoved=$hasBeenRemoved")
        }
    }

    override fun displayError(message: String) {
        log("Вызов displayError: message=$message")

        val messageData = DialogData(
            message = getValue(message),
            tag = "OPERATION_ERROR_DIALOG_TAG",
            isDismissable = false
        )

        // The NFC release is posted to the event bus before the non-dismissable error dialog is
        // dispatched.
        coroutineScope.launch {
            EventBus.post(NfcReleaseRequested)
            dispatch(MessageRequested(messageData))
        }
    }

    override fun getAppBacklink(keyType: CertKeyType): String? {
        log("Вызов getAppBacklink: keyType=$keyType")

        val apps = keyType.toApps()
        // Key types that map to no app return null without looking at the handlers.
        if (apps.isEmpty()) return null

        // Only activity-backed handlers are checked, newest first. The backlink comes from the
        // first live activity on whose device any package of any mapped app is installed. For
        // example, E_GOV matches when only the Business app is installed.
        return handlers
            .toTypedArray()
            .reversed()
            .filterIsInstance<ActivityEventHandler<*>>()
            .firstNotNullOfOrNull { handler ->
                handler.activity
                    ?.takeIf { activity -> apps.any { it.packageNames.any { packageName -> activity.isAppInstalled(packageName) } } }
                    ?.createBacklink()
            }
    }

    override fun handleSelectedCertificate(cert: Certificate?) {
        log("Вызов handleSelectedCertificate")
        dispatch(UpdateSelectedCertificateRequested(cert))
    }

    override fun requestBackupAccess() {
        log("Вызов requestBackupAccess")
        dispatch(BackupAccessRequested)
    }

    override fun requestCertificateSelection(params: CertSelectionParams) {
        log("Вызов requestCertificateSelection")

        // Both selection overloads attach the same two policies: closing cancels the operation,
        // and choosing a certificate requests it.
        dispatch(
            SelectionRequested(
                data = params.toSelectionData(),
                policies = listOf(
                    CANCEL_OPERATION_ON_CLOSE,
                    REQUEST_OPERATION_ON_SELECTION
                )
            )
        )
    }

    override fun requestNfcAccess(nfc: NfcData) {
        log("Вызов requestNfcAccess")
        dispatch(NfcAccessRequested(nfc))
    }

    /**
     * This overload fills only the two certificate lists, with no petitions or organization.
     */
    override fun requestCertificateSelection(
        suitable: ArrayList<Certificate>,
        notSuitable: ArrayList<Certificate>
    ) {
        log("Вызов requestCertificateSelection")

        dispatch(
            SelectionRequested(
                data = SelectionData(
                    suitable.map(::CertificateData),
                    notSuitable.map(::CertificateData)
                ),
                policies = listOf(
                    CANCEL_OPERATION_ON_CLOSE,
                    REQUEST_OPERATION_ON_SELECTION
                )
            )
        )
    }
    // endregion

    // region private methods
    private fun dispatch(event: CryptoUiHandlerEvent) {
        // An event handled by any attached handler stops here.
        runOnMainThread {
            val isEventHandled = handle(event)

            if (isEventHandled) return@runOnMainThread

            // Events are buffered only when the list is empty. With handlers attached, an event
            // declined by all of them is lost.
            if (handlers.isEmpty()) {
                log("Обработчик событий не прикреплен. Событие добавлено в буфер: event=$event")
                pendingEvents.addLast(event)
            } else {
                log("Событие не обработано: event=$event")
            }
        }
    }

    private fun drainPendingEvents() {
        while (!pendingEvents.isEmpty()) {
            handle(pendingEvents.removeFirst())
        }
    }

    private fun handle(event: CryptoUiHandlerEvent): Boolean {
        // The snapshot keeps handlers added or removed during onEvent from affecting this pass.
        // Because any short-circuits, later handlers never see an event that an earlier one
        // accepted.
        return handlers
            .toList()
            .asReversed()
            .any { handler -> handler.onEvent(event) }
    }

    private fun runOnMainThread(action: () -> Unit) {
        // On the main thread the action runs synchronously, so it takes effect before the caller
        // returns. From any other thread, including one without a looper where myLooper is null,
        // it is posted and runs later.
        when (Looper.myLooper()) {
            mainHandler.looper -> action()
            else               -> mainHandler.post { action() }
        }
    }
    
    /**
     * Maps each key type to the external apps whose installation getAppBacklink checks. Every
     * other key type maps to an empty list.
     */
    private fun CertKeyType.toApps(): List<InstallableApp> {
        return when (this) {
            CertKeyType.GOS_KEY             -> listOf(
                InstallableApp.GoskeyApp.Release
            )

            CertKeyType.E_GOV               -> listOf(
                InstallableApp.EgovApp.Mobile(),
                InstallableApp.EgovApp.Business()
            )

            CertKeyType.DSS                 -> listOf(
                InstallableApp.MyDssApp
            )

            CertKeyType.KONTUR_CLOUD_CRYPT  -> listOf(
                InstallableApp.KonturApp
            )

            else                            -> emptyList()
        }
    }

    /**
     * Converts every suitable and unsuitable certificate and passes petitions and organization
     * through unchanged.
     */
    private fun CertSelectionParams.toSelectionData(): SelectionData {
        return SelectionData(
            suitableCertificates = suitableCerts.map { cert -> CertificateData(cert) },
            notSuitableCertificates = unsuitableCerts.map { cert -> CertificateData(cert) },
            petitions = uesPetitions,
            organization = organization
        )
    }
    // endregion
}
