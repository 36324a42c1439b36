/*
 * Turns NFC intents into state messages, UI labels and feature events posted on the bus. A request
 * stores the NFC data and publishes a status check. The status intent then either opens the
 * certificate search or cancels the operation and fails. A found certificate is built from the
 * stored one, passed to the selection interactor, and the feature then succeeds with the policies
 * below. A missing carrier shows a popup, cancels the operation and fails. HandleFound and
 * HandleStatus read the data stored by KeepData, so they rely on a request having come first.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusPolicies
import ru.gardetra.sbis.crypto_operation.event_mappers.StatusAction
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.NfcData

/**
 * [Исполнитель][CoroutineExecutor] намерений [NfcIntent]
 */
internal class NfcExecutor(
    private val selectionInteractor: Lazy<SelectionInteractor>,
    private val operationInteractor: Lazy<OperationInteractor>
) : CoroutineExecutor<NfcIntent, Unit, NfcState, NfcMessage, NfcLabel>(),
    BusScopeHolder<FeatureEvent> {

    /**
     * Maps each crypto status to an event to emit or to ignore, and travels with the success event
     * built in complete(). An incorrect password requests an NFC release, a network error gives a
     * warning popup, and a general error gives a dialog with a fixed tag.
     */
    private val nfcExecutionPolicies = CryptoStatusPolicies(
        success = {
            StatusAction.Emit(
                FeatureEvent.Succeed(
                    isTerminal = true
                )
            )
        },
        error = {
            StatusAction.Emit(
                FeatureEvent.Failed(
                    messageData = MessageData.DialogData(
                        message = it,
                        tag = "OPERATION_ERROR_DIALOG_TAG"
                    )
                )
            )
        },
        networkError = {
            StatusAction.Emit(
                FeatureEvent.Failed(
                    messageData = MessageData.PopupData(
                        message = CommonR.string.common_no_network_available_check_connection.getRes(),
                        style = MessageStyle.WARNING
                    )
                )
            )
        },
        needUserAction = { StatusAction.Ignore },
        waitResult = { StatusAction.Ignore },
        cancelOperation = { StatusAction.Emit(FeatureEvent.Canceled) },
        passwordIncorrect = { StatusAction.Emit(FeatureEvent.NfcReleaseRequested) },
        alreadySigned = { StatusAction.Emit(FeatureEvent.Succeed(true)) },
        activationFinished = { StatusAction.Ignore },
        saveAsyncOperation = { StatusAction.Ignore }
    )

    /**
     * Hands the executor's own scope to BusScopeHolder as the scope for this holder.
     */
    override val coroutineScope: CoroutineScope
        get() = this.scope

    override fun executeIntent(intent: NfcIntent, getState: () -> NfcState) {
        // For HandleFound, the certificate stored with the request is copied with only its
        // objectId taken from the read result. With no stored data or certificate, null is passed
        // on and handled as not found. A release request only publishes a label and leaves state
        // as it is.
        when (intent) {
            is NfcIntent.HandleNotFound -> onNotFound()
            is NfcIntent.HandleFound -> onFound(getState().data?.certificate?.copy(objectId = intent.certificate.objId))
            is NfcIntent.HandleRequest -> onRequest(intent.data)
            is NfcIntent.HandleResetRequest -> onResetRequest()
            is NfcIntent.HandleStatus -> onStatus(intent.isEnabled, getState().data)
            is NfcIntent.HandleReleaseRequest -> publish(NfcLabel.Release)
        }
    }

    /**
     * Пограничный обработчик, когда в процессе поиска сертификата на носителе произошла непредвиденная ошибка
     */
    private fun abort(messageData: MessageData? = null) {
        postOnBus(FeatureEvent.Failed(messageData))
    }

    /**
     * Корректное завершение фичи, когда под контролем данной фичи был получен сертификат с носителя
     */
    private fun complete() {
        // The false flag differs from the alreadySigned policy, which emits Succeed(true) without
        // policies.
        postOnBus(FeatureEvent.Succeed(false, nfcExecutionPolicies))
    }

    /**
     * Обработчик события обнаружения сертификата на носителе
     */
    private fun onFound(certificate: Certificate?) {
        log("NFC: результат чтения hasCertificate=${certificate != null}")
        // A missing stored certificate ends the same way as a missing carrier.
        if (certificate == null) {
            onNotFound()
            return
        }
        // complete() runs only after setCertificate returns. If it throws, abort posts a failure
        // and no success is posted.
        safeLaunch(onError = ::abort) {
            selectionInteractor.value.setCertificate(certificate)
            log("NFC: сертификат передан для криптооперации")
            complete()
        }
    }

    /**
     * Обработчик события отсутствия носителя
     */
    private fun onNotFound() {
        log("NFC: носитель не найден")
        // The popup is posted before cancelling, so it appears even if cancel throws. Both paths
        // end with a failure event without message data.
        postOnBus(FeatureEvent.MessageCreated(MessageData.PopupData(R.string.cryop_nfc_error_not_found.getRes())))
        safeLaunch(onError = ::abort) {
            operationInteractor.value.cancel()
            abort()
        }
    }

    /**
     * Обработчик события, возникющего при получении первичного запроса на выполнение криптографической операции
     */
    private fun onRequest(data: NfcData) {
        log("NFC: запрос доступа")
        // The data must be in state before the status comes back, because onStatus reads it from
        // getState().
        dispatch(NfcMessage.KeepData(data))
        publish(NfcLabel.CheckStatus)
    }

    /**
     * Обработчик события перехода в незначащее состояние, в котором отсутствуют данные текущей криптооперации
     */
    private fun onResetRequest() {
        resetState()
    }

    /**
     * Обработчик события получения результата проверки возможности выполнения криптографической операции
     */
    private fun onStatus(isEnabled: Boolean, data: NfcData?) {
        log("NFC: статус isEnabled=$isEnabled, hasData=${data != null}")
        if (!isEnabled) {
            val msg = MessageData.PopupData(R.string.cryop_nfc_error_not_enabled.getRes())
            // The same popup is used whether cancel succeeds or throws, so the not-enabled message
            // always reaches the user.
            safeLaunch(onError = { abort(msg) }) {
                operationInteractor.value.cancel()
                abort(msg)
            }
            return
        }

        // NFC is enabled but no request data is stored, so the feature fails without a message.
        if (data == null) {
            abort()
            return
        }

        show(data)
    }

    /**
     * Сброс состояния фичи в начальное, незначащее состояние
     */
    private fun resetState() {
        dispatch(NfcMessage.Reset)
    }

    /**
     * Открытие поиска сертификата на носителе
     */
    private fun show(data: NfcData) {
        // The label carries the stored request data to whoever opens the search.
        publish(NfcLabel.Show(data))
    }

}
