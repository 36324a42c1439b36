/*
 * Turns user intents on the enter-power-of-attorney screen into state messages and labels. A power
 * of attorney is imported either from picked file bytes or from a typed number. Both import paths
 * run through launchImport with a one-minute timeout. Each one looks up the certificate by the
 * screen's thumbprint in the parent selection host's data, imports, fetches the resulting list and
 * hands it to onPoasFetched, which switches to POA mode or resets. Choosing a listed power of
 * attorney binds it to the certificate and publishes the selection result. Most handlers ignore
 * input while isLoading is set, and the coroutine start and terminate hooks keep that flag and the
 * host's request tracking in step.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaMode
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

/**
 * Имплементация исполнителя для работы с фичей ввода доверенности.
 *
 * @param interactor          интерактор выбора.
 * @param selectionHost       родительский стор выбора.
 * @param networkUtils        сервис-посредник для работы с сетью.
 */
internal class EnterPoaExecutor(
    private val interactor: Lazy<SelectionInteractor>,
    private val selectionHost: SelectionHost,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<EnterPoaIntent, Nothing, EnterPoaState, EnterPoaMessage, EnterPoaLabel>(),
    BusScopeHolder<FeatureEvent> {

    /**
     * Backs BusScopeHolder with the executor's own scope, so both share one coroutine scope.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    override fun executeIntent(intent: EnterPoaIntent, getState: () -> EnterPoaState) {
        // Routes each intent to its handler, passing getState rather than a snapshot so a handler
        // can read state at the moment it needs it.
        when (intent) {
            is EnterPoaIntent.HandleEnterIdClick -> onEnterIdClick(getState)
            is EnterPoaIntent.HandleSetIdClick -> onSetIdClick(intent.id, getState)
            is EnterPoaIntent.HandleUploadFileClick -> onUploadFileClick(getState)
            is EnterPoaIntent.HandleFilePick -> onFilePick(intent.uri, intent.bytes, getState)
            is EnterPoaIntent.HandleFilePickFail -> onFilePickFail(intent.messageData)
            is EnterPoaIntent.HandlePoaClick -> onPoaClick(intent.poa, getState)
            is EnterPoaIntent.HandlePoaDetailsClick -> onPoaDetailsClick(intent.poa)
            is EnterPoaIntent.HandleResetRequest -> onResetRequest()
        }
    }

    /** @SelfDocumented */
    override fun onCoroutineError(messageData: MessageData?) {
        // Falls back to a generic error popup when no message was supplied, so a null error still
        // shows something.
        publish(
            EnterPoaLabel.ShowMessage(
                messageData
                    ?: MessageData.PopupData(getRes(ru.gardetra.sbis.crypto_common.R.string.crypto_common_error))
            )
        )
    }

    /** @SelfDocumented */
    override fun onCoroutineStart() {
        super.onCoroutineStart()
        // Marks the screen busy, which makes the isLoading guards in the handlers drop further
        // clicks, and then reports the opened request to the host with current connectivity.
        dispatch(EnterPoaMessage.LoadingChanged(isLoading = true))
        selectionHost.onRequestOpened(networkUtils.isConnected())
    }

    /** @SelfDocumented */
    override fun onCoroutineTerminate() {
        // Mirrors the start hook: it clears loading and tells the host the request closed, all
        // before the superclass teardown.
        dispatch(EnterPoaMessage.LoadingChanged(isLoading = false))
        selectionHost.onRequestClosed(networkUtils.isConnected())
        super.onCoroutineTerminate()
    }

    private fun findCertificate(state: EnterPoaState): Certificate {
        // Resolves the certificate from the host's selection data by this screen's thumbprint. A
        // miss throws InfoException carrying a ready popup instead of returning null.
        return selectionHost.state.data.findCertificateData(state.thumbprint)
            ?.certificate
            ?: throw InfoException(MessageData.PopupData(getRes(R.string.cryop_error_certificate_not_found)))
    }

    private fun handleFileImportError(messageData: MessageData?) {
        onCoroutineError(messageData)
        // After reporting, a failed file import also resets the screen state, unlike the number
        // path.
        dispatch(EnterPoaMessage.Reset)
    }

    private fun handleFileImportTimeout() {
        log("Таймаут импорта доверенности из файла")
        // A timeout is reported as the upload-error popup through the same path as other file
        // failures, so it resets the screen too.
        handleFileImportError(MessageData.PopupData(getRes(R.string.cryop_selection_poa_upload_error)))
    }

    private fun handleIdImportError(messageData: MessageData?) {
        // A failed number import only reports the error; mode and entered data stay as they were.
        onCoroutineError(messageData)
    }

    private fun handleIdImportTimeout() {
        log("Таймаут импорта доверенности по номеру")
        handleIdImportError(MessageData.PopupData(getRes(R.string.cryop_selection_poa_import_error)))
    }

    private fun launchImport(
        onError: suspend (MessageData?) -> Unit,
        onTimeout: suspend () -> Unit,
        block: suspend () -> Unit
    ) {
        // Wraps block with the given error and timeout callbacks and a one-minute limit; both
        // import paths share this setup.
        safeLaunch(
            onError = onError,
            onTimeout = onTimeout,
            timeout = Timeout.minute
        ) {
            block.invoke()
        }
    }

    private fun onEnterIdClick(getState: () -> EnterPoaState) {
        val state = getState.invoke()
        if (state.isLoading) return

        // Switches to number entry and clears any previously picked file uri.
        dispatch(EnterPoaMessage.ModeChanged(EnterPoaMode.ID))
        dispatch(EnterPoaMessage.FileUriChanged(null))
    }

    private fun onFilePick(uri: String?, bytes: ByteArray, getState: () -> EnterPoaState) {
        val state = getState.invoke()
        if (state.isLoading) return

        // Stores the picked uri before the import starts; a failure or empty result later resets
        // it through Reset.
        dispatch(EnterPoaMessage.FileUriChanged(uri))

        log("Начало импорта доверенности из файла: size=${bytes.size}")

        launchImport(::handleFileImportError, ::handleFileImportTimeout) {
            // Uses the state captured before launching, so the thumbprint is the one current at
            // the moment of the pick.
            val certificate = findCertificate(state)
            interactor.value.importPoa(bytes)
            val poas = interactor.value.fetchPoas(certificate)
            onPoasFetched(state, poas)
        }
    }

    private fun onFilePickFail(messageData: MessageData?) {
        // Reset runs even without a message; a null messageData only skips the popup.
        dispatch(EnterPoaMessage.Reset)
        messageData?.let {
            publish(EnterPoaLabel.ShowMessage(it))
        }
    }

    private fun onPoaClick(poa: PowerOfAttorney, getState: () -> EnterPoaState) {
        val state = getState.invoke()
        if (state.isLoading) return

        // On failure the error is shown and the flow ends with Cancel, so a result label is
        // published either way.
        safeLaunch(
            onError = {
                onCoroutineError(it)
                publish(EnterPoaLabel.SetResult(SelectionResult.Cancel))
            }
        ) {
            // Состояние читается заново уже внутри корутины
            val certificate = findCertificate(getState.invoke())
            val result = interactor.value.setPoa(certificate, poa)
            // Success carries whatever setPoa returned for this certificate and the chosen power
            // of attorney.
            publish(EnterPoaLabel.SetResult(SelectionResult.Success(result)))
        }
    }

    private fun onPoaDetailsClick(poa: PowerOfAttorney) {
        publish(EnterPoaLabel.OpenPoaDetails(poa.link, poa.name))
    }

    private fun onPoasFetched(state: EnterPoaState, poas: PoasData) {
        log("Результат импорта доверенности: isEmpty=${poas.isEmpty()}, suitableCount=${poas.suitable.size}, notSuitableCount=${poas.notSuitable.size}")
        // The fetched list is published even when empty, keyed by the thumbprint, before the mode
        // decision.
        publish(EnterPoaLabel.UpdatePoas(state.thumbprint, poas))
        // An empty result is treated as a failed import, with a reset plus the import-error popup.
        // Otherwise the screen moves to POA mode to list the results.
        if (poas.isEmpty()) {
            dispatch(EnterPoaMessage.Reset)
            publish(EnterPoaLabel.ShowMessage(MessageData.PopupData(getRes(R.string.cryop_selection_poa_import_error))))
        } else {
            dispatch(EnterPoaMessage.ModeChanged(EnterPoaMode.POA))
        }
    }

    private fun onResetRequest() {
        dispatch(EnterPoaMessage.Reset)
    }

    private fun onSetIdClick(id: String, getState: () -> EnterPoaState) {
        val state = getState.invoke()
        // Trims before validating, so "  " is ignored while " 123 " is imported as "123".
        val trimmedId = id.trim()
        if (trimmedId.isBlank() || state.isLoading) return

        log("Начало импорта доверенности по номеру")

        launchImport(::handleIdImportError, ::handleIdImportTimeout) {
            // As in the file path, it imports and then re-fetches the full list for the
            // certificate rather than using anything the import returns.
            val certificate = findCertificate(state)
            interactor.value.importPoa(certificate, trimmedId)
            val poas = interactor.value.fetchPoas(certificate)
            onPoasFetched(state, poas)
        }
    }

    private fun onUploadFileClick(getState: () -> EnterPoaState) {
        val state = getState.invoke()
        if (state.isLoading) return

        // Clears the stored uri before asking the UI to open the picker, so the previous file is
        // not shown once a new pick starts.
        dispatch(EnterPoaMessage.FileUriChanged(null))
        publish(EnterPoaLabel.OpenFilePicker)
    }
}
