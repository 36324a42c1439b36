package ru.gardetra.sbis.e_signatures.screens.web.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus

/**
 * Редьюсер стейта страницы осуществления указанного документооборота в WebView
 */
internal class WebReducer : Reducer<WebState, WebMessage> {

    override fun WebState.reduce(msg: WebMessage): WebState {
        return when (msg) {
            is WebMessage.ConnectionStatusChanged -> reduce(msg)
            is WebMessage.LeaveLockStatusChanged -> reduce(msg)
        }
    }

    /**
     * Отреагировать на сообщение об изменении статуса соединения
     */
    private fun WebState.reduce(message: WebMessage.ConnectionStatusChanged): WebState =
        copy(
            connectionStatus = if (message.hasActiveRequest) {
                // While a request is active, the message status is ignored: the state shows
                // ObtainingData and a count of 1.
                ConnectionStatus.ObtainingData
            } else {
                // With no active request, the message status is kept and the count drops to 0, so
                // the count here is only ever 0 or 1.
                message.status
            },
            connectionsCount = if (message.hasActiveRequest) 1 else 0
        )

    /**
     * Отреагировать на сообщение об установке/отмене блокировщика ухода от текущего объекта
     */
    private fun WebState.reduce(message: WebMessage.LeaveLockStatusChanged): WebState =
        copy(isLeaveLocked = message.isLocked)
}
