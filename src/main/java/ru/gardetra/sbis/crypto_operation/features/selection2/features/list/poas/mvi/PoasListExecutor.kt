/*
 * Drives the power-of-attorney list for the one certificate picked by thumbprint, turning intents
 * and the load action into labels for the UI and selection flow. Loading reads that certificate's
 * data from the SelectionHost state, fetches its powers of attorney through the lazily created
 * interactor, and publishes the result or navigates back to certificates. Clicking an entry stores
 * it as the selection result, while the details click fetches a link. Coroutine start and end are
 * mirrored to the SelectionHost together with current connectivity, and errors with a message are
 * posted to the feature bus.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.R
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.withLag
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

/**
 * Обработчик действий для списка доверенностей.
 *
 * @param interactor Интерактор.
 * @param selectionHost [SelectionHost] выбора сертификатов.
 * @param networkUtils Статус подключения к сети.
 * @param thumbprint Thumbprint сертификата, доверенности которого показываются.
 */
internal class PoasListExecutor(
    private val interactor: Lazy<SelectionInteractor>,
    private val selectionHost: SelectionHost,
    private val networkUtils: NetworkUtils,
    private val thumbprint: Thumbprint,
) : CoroutineExecutor<PoasListIntent, PoasListAction, PoasListState, PoasListMessage, PoasListLabel>(),
    BusScopeHolder<FeatureEvent> {

    /**
     * Exposes the executor's own scope to BusScopeHolder.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    override fun onCoroutineError(messageData: MessageData?) {
        // Errors that carry no message data are dropped and nothing is posted to the bus.
        messageData ?: return
        postOnBus(FeatureEvent.MessageCreated(messageData))
    }

    override fun onCoroutineStart() {
        super.onCoroutineStart()
        // The parent hook runs before the host is told a request opened, and on termination the
        // host is told first, so the two hooks run in mirrored order.
        selectionHost.onRequestOpened(networkUtils.isConnected())
    }

    override fun onCoroutineTerminate() {
        selectionHost.onRequestClosed(networkUtils.isConnected())
        super.onCoroutineTerminate()
    }

    override fun executeIntent(intent: PoasListIntent, getState: () -> PoasListState) {
        when(intent) {
            is PoasListIntent.HandlePoaClick -> onPoaClick(intent.poa)
            is PoasListIntent.HandlePoaDetailsClick -> onPoaDetailsClick(intent.poa)
            is PoasListIntent.HandleSpoilerClick -> onSpoilerClick(getState)
        }
    }

    override fun executeAction(action: PoasListAction, getState: () -> PoasListState) {
        when(action) {
            is PoasListAction.LoadPoas -> onLoadPoas()
        }
    }

    private fun onLoadPoas() {
        // The certificate is looked up again in the host state rather than passed in, so a missing
        // entry ends the screen with a return to certificates.
        val certificateData = selectionHost.state.data.findCertificateData(thumbprint)
        if (certificateData == null) {
            log("Сертификат для выбора доверенности не найден: thumbprint=$thumbprint")
            publish(PoasListLabel.BackToCertificates)
            return
        }
        // Captured before launching, so the error branch knows whether the screen already has
        // entries to keep showing.
        val hasPoas = !certificateData.poas.isEmpty()

        log("Начало загрузки доверенностей: thumbprint=$thumbprint, hasPoas=$hasPoas")
        safeLaunch(
            onError = {
                onCoroutineError(it)
                // При ошибке без переданных доверенностей возвращаемся к списку сертификатов
                if (!hasPoas) {
                    // With no entries to show, a failed load leaves the user on an empty list, so
                    // the screen goes back instead.
                    publish(PoasListLabel.BackToCertificates)
                }
            },
        ) {
            var poasData = withLag { interactor.value.fetchPoas(certificateData.certificate) }
            val innerPoa = certificateData.certificate.powerOfAttorney

            // An empty fetch falls back to the power of attorney embedded in the certificate. For
            // example, an empty result plus an embedded entry becomes a single suitable entry.
            // Without an embedded entry, the error popup is thrown and handled by onError above.
            if (poasData.isEmpty()) {
                if (innerPoa == null) {
                    throw InfoException(MessageData.PopupData(getRes(R.string.crypto_common_error)))
                }
                poasData = PoasData(suitable = listOf(innerPoa))
            }

            log("Доверенности загружены: suitableCount=${poasData.suitable.size}, notSuitableCount=${poasData.notSuitable.size}")
            publish(PoasListLabel.UpdatePoas(thumbprint, poasData))
        }
    }

    private fun onPoaClick(poa: PowerOfAttorney) {
        // Any failure, including a certificate missing from host state, reports the error and ends
        // the selection as cancelled.
        safeLaunch(
            onError = {
                onCoroutineError(it)
                publish(PoasListLabel.SetResult(SelectionResult.Cancel))
            },
        ) {
            val certificate = findCertificate()
            val selectedData = interactor.value.setPoa(certificate, poa)
            log("Доверенность выбрана: id=${poa.iD}")
            publish(PoasListLabel.SetResult(SelectionResult.Success(selectedData)))
        }
    }

    private fun onPoaDetailsClick(poa: PowerOfAttorney) {
        safeLaunch {
            // The link is fetched by the entry's iD and opened together with its name.
            val url = interactor.value.fetchPoaUrl(poa.iD)
            publish(PoasListLabel.OpenPoaDetails(url, poa.name))
        }
    }

    private fun onSpoilerClick(getState: () -> PoasListState) {
        // Only expands: a click on an already expanded spoiler dispatches nothing.
        if (getState().isSpoilerCollapsed) {
            dispatch(PoasListMessage.ToggleSpoiler)
        }
    }

    /**
     * Throws an InfoException carrying a popup, so callers inside safeLaunch show it through
     * onError.
     */
    private fun findCertificate(): Certificate {
        return selectionHost.state.data.findCertificateData(thumbprint)?.certificate
            ?: throw InfoException(
                MessageData.PopupData(
                    getRes(ru.gardetra.sbis.crypto_operation.R.string.cryop_error_certificate_not_found)
                )
            )
    }
}
