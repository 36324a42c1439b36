/*
 * Base coroutine executor for the blank screen. Subclasses supply the network utilities and the
 * interactors, and decide what the action button does with the current state. request launches
 * work through safeLaunch and dispatches a connection status before and after it. The first status
 * marks an active request, and the one at termination clears it. Messages reach the view only as
 * published ShowMessage labels.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi.executor

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankAction
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankIntent
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankLabel
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankMessage
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankState

internal abstract class BlankExecutor :
    CoroutineExecutor<BlankIntent, BlankAction, BlankState, BlankMessage, BlankLabel>() {

    abstract val networkUtils: NetworkUtils

    abstract val profileInteractor: ProfileInteractor

    abstract val entityInteractor: CertificateEntityInteractor

    protected fun showDataFetchErrorMessage() = showMessage(
        MessageData.PopupData(getRes(R.string.esigns_data_fetch_error))
    )

    /**
     * The status comes from ConnectionStatus.define. It is dispatched together with the flag, so
     * the reducer gets both values. The default false is used when a request terminates.
     */
    private fun updateConnectionStatus(hasActiveRequest: Boolean = false) {
        val status = ConnectionStatus.define(
            networkUtils = networkUtils,
            hasActiveRequest = hasActiveRequest,
        )
        dispatch(BlankMessage.ConnectionStatusChanged(status, hasActiveRequest))
    }

    /**
     * By default the timeout is zero and termination adds nothing. A timeout shows the data-fetch
     * error popup, and errors go to showMessage. The returned Job lets callers cancel the work.
     */
    fun request(
        timeout: Timeout = Timeout.zero,
        onTerminate: () -> Unit = {},
        onTimeout: () -> Unit = { showDataFetchErrorMessage() },
        onError: (MessageData) -> Unit = { showMessage(it) },
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.safeLaunch(
        timeout,
        onTimeout = { onTimeout() },
        onTerminate = {
            updateConnectionStatus()
            onTerminate()
        },
        onError = onError,
    ) {
        // The active status is dispatched before block runs, so the state shows an in-flight
        // request for the whole of block.
        updateConnectionStatus(hasActiveRequest = true)
        block()
    }

    /**
     * With no argument, an empty PopupData is published.
     */
    fun showMessage(messageData: MessageData = MessageData.PopupData()) =
        publish(BlankLabel.ShowMessage(messageData))

    /**
     * Subclasses decide the button's action from the state passed in.
     */
    abstract fun onButtonClicked(state: BlankState)
}
