/*
 * Adapts the callback subscription of a WebViewJsEngine into a Flow of Result values and routes
 * collected JSON results to an action/value receiver; each collection subscribes once and
 * unsubscribes when collection ends.
 */
package ru.gardetra.sbis.webviewer_decl.api

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject

fun WebViewJsEngine.webSendingJsonResultFlow(): Flow<Result<JSONObject>> {
    return webSendingResultFlow(resultMapper = JSON_RESULT_JS_MAPPER)
}

fun <T> WebViewJsEngine.webSendingResultFlow(resultMapper: JsResultMapper<T>): Flow<Result<T>> = callbackFlow {
    // trySend results are ignored, so a value arriving after close or into a full buffer is
    // dropped.
    val subscription = subscribeWebSendingResult(
        errorHandler = { throwable -> trySend(Result.failure(throwable)) },
        resultMapper = resultMapper,
        dataHandler = { data -> trySend(Result.success(data)) }
    )
    awaitClose { unsubscribeWebSendingResult(subscription) }
}

suspend fun Flow<Result<JSONObject>>.collectActionAndValueResult(
    actionAndValueReceiver: ActionAndValueReceiver,
    onError: (Throwable) -> Unit = {},
) {
    // Failures go to onError; successful JSON goes to the action/value handler.
    collect { result ->
        result.getOrNull()?.let { data ->
            WebViewJsEngine.getActionAndValueJsResultHandler(actionAndValueReceiver).onReceivedData(data)
        } ?: result.exceptionOrNull()?.let(onError)
    }
}
