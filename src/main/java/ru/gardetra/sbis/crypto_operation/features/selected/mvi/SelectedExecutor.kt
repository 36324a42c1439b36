/*
 * Turns intents and the startup action into state messages, screen labels and background fetches
 * for the selected-certificate screen. Certificate changes and resets become messages; item
 * clicks, selection requests and browser options become labels. Fetches run through the lazily
 * created interactor, and their results return through the same certificate-changed path. Error
 * messages go to the feature bus instead of the state.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedOption
import ru.gardetra.sbis.crypto_operation.features.selection2.base.CertificateData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Логика обработки событий и манипуляции состоянием.
 *
 */
internal class SelectedExecutor(
    private val interactor: Lazy<SelectedInteractor>
) : CoroutineExecutor<SelectedIntent, SelectedAction, SelectedState, SelectedMessage, SelectedLabel>(),
    BusScopeHolder<FeatureEvent> {

    /**
     * Hands the executor's own coroutine scope to BusScopeHolder.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    override fun onCoroutineError(messageData: MessageData?) {
        // A null message has nothing to show, so nothing is posted to the bus.
        messageData ?: return
        postOnBus(FeatureEvent.MessageCreated(messageData))
    }

    override fun executeIntent(intent: SelectedIntent, getState: () -> SelectedState) {
        when (intent) {
            is SelectedIntent.HandleCertificateChange -> onCertificateChanged(intent.certificate)
            is SelectedIntent.HandleOptionClick -> onOptionClick(intent.option)
            is SelectedIntent.HandleItemClick -> onItemClick(intent.certificate)
            is SelectedIntent.HandleSelectionRequest -> showSelection(intent.data, intent.policies)
            is SelectedIntent.HandleResetRequest -> onResetRequest()
        }
    }

    override fun executeAction(action: SelectedAction, getState: () -> SelectedState) {
        when (action) {
            is SelectedAction.LoadSuitableCertificate -> onLoadCurrentCertificate()
        }
    }

    private fun onCertificateChanged(certificate: Certificate?) {
        log(this, "Изменение выбранного сертификата: hasCertificate=${certificate != null}")
        // Every certificate update, whether from an intent or from a fetch, passes through here,
        // so the state changes only by this message.
        dispatch(SelectedMessage.CertificateChanged(certificate))
    }

    private fun onItemClick(certificate: Certificate?) {
        // A null certificate gives an empty selection list, and a certificate gives a one-item
        // list, so the form opens with either nothing or that certificate.
        val data = listOfNotNull(certificate).map { CertificateData(it) }
        showSelection(SelectionData(data), listOf(SelectionPolicy.LOAD_DATA_ON_START))
    }

    private fun onLoadCurrentCertificate() {
        log(this, "Запрос текущего сертификата")
        // При ошибке или таймауте выбранный сертификат сбрасывается
        val onError: suspend (MessageData?) -> Unit = { data ->
            onCoroutineError(data)
            onCertificateChanged(null)
        }
        // A timeout is handled like an error: the timeout hook runs, then the selected certificate
        // is cleared.
        val onTimeout: suspend () -> Unit = {
            onCoroutineTimeout()
            onCertificateChanged(null)
        }
        // The load gets ten seconds; if it fails or runs out of time, the screen shows no
        // certificate rather than stale data.
        safeLaunch(onError = onError, timeout = Timeout.tenSeconds, onTimeout = onTimeout) {
            // The interactor is created on the first fetch, not when the executor is built.
            val certificate = interactor.value.fetchCurrentCertificate()
            onCertificateChanged(certificate)
        }
    }

    /** Обработчик нажатия на опцию на странице сертификата. */
    private fun onOptionClick(option: SelectedOption) = when (option) {
        is SelectedOption.UpdateSelected -> updateSelected()
        is SelectedOption.RunBrowser -> runBrowser(option.url)
    }

    private fun onResetRequest() {
        dispatch(SelectedMessage.Reset)
    }

    /** Запуск в браузере. */
    private fun runBrowser(url: String) {
        publish(SelectedLabel.RunBrowser(url))
    }

    /** Показать форму выбора сертификата. */
    private fun showSelection(data: SelectionData, policies: List<SelectionPolicy>) {
        publish(SelectedLabel.ShowSelection(data, policies))
    }

    /** Запрос подходящего сертификата. */
    private fun updateSelected() {
        log(this, "Обновление подходящего сертификата")
        // Only the default handlers of safeLaunch are used here, so unlike the startup load this
        // method does not clear the certificate when the fetch fails.
        safeLaunch {
            val certificate = interactor.value.fetchSuitableCertificate()
            onCertificateChanged(certificate)
        }
    }
}
