package ru.gardetra.sbis.webviewer_decl.api

import org.json.JSONObject

/**
 * Интерфейс для управления коммуникацией между JavaScript-объектами на
 * веб-странице, отображаемой в WebView, и системой Android.
 *
 * Позволяет подписываться на события, отправлять данные и управлять JS-окружением.
 *
 */
interface WebViewJsEngine {
    /**
     * Регистрация обработчика для js событий (вызовы alert, confirm и beforeunload) и закрытие окна.
     */
    fun setJsEventHandler(jsEventHandler: JsEventHandler?)

    /**
     * Отправить данные в js веб-страницу.
     *
     * @param data Данные для отправки.
     */
    fun sendDataToWebView(data: JSONObject)

    /**
     * Подписаться на результат исполнения js веб-страницы.
     */
    fun subscribeWebSendingResult(
        errorHandler: JsErrorHandler = DEFAULT_ERROR_HANDLER,
        dataHandler: JsDataHandler<JSONObject>
    ): WebJsSubscription {
        // Delegates with JSON_RESULT_JS_MAPPER, so the data handler receives JSONObject results.
        return subscribeWebSendingResult(errorHandler, JSON_RESULT_JS_MAPPER, dataHandler)
    }

    /**
     * Подписаться на результат исполнения js веб-страницы.
     *
     * @param errorHandler Обработчик ошибок, возникающих при обработке входящих данных.
     * @param resultMapper Преобразователь данных JS в объект типа [T].
     * @param dataHandler Основной обработчик, принимающий преобразованные данные.
     */
    fun <T> subscribeWebSendingResult(
        errorHandler: JsErrorHandler = DEFAULT_ERROR_HANDLER,
        resultMapper: JsResultMapper<T>,
        dataHandler: JsDataHandler<T>
    ): WebJsSubscription

    /**
     * Отписаться от результата исполнения js веб-страницы
     *
     * @param subscription js объект, полученный при подписке на результат исполнения js веб-страницы
     */
    fun unsubscribeWebSendingResult(subscription: WebJsSubscription)

    companion object {
        /**
         * Получить [JsDataHandler] для преобразования данных с js, содержащих поля "action" и "value".
         * @param receiver Получатель пары action и value.
         * @return Обработчик JSON-данных.
         */
        fun getActionAndValueJsResultHandler(receiver: ActionAndValueReceiver): JsDataHandler<JSONObject> {
            // A missing or empty "action" skips the receiver entirely. A missing or empty "value"
            // is passed as null. For example, {"action":"open"} gives ("open", null),
            // {"action":"open","value":"x"} gives ("open", "x"), and {"value":"x"} makes no call.
            return JsDataHandler { jsData ->
                jsData.optString("action").takeIf(String::isNotEmpty)?.let { action ->
                    receiver.onActionAndValueReceived(action, jsData.optString("value").takeIf(String::isNotEmpty))
                }
            }
        }
    }
}
