/*
 * Receives strings sent by page JavaScript and, on the main thread, hands each one to every
 * registered callback set. Each set maps the string and passes the result on, or gets any thrown
 * error.
 */
package ru.gardetra.sbis.design.webview.js

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * Класс для получения данных: из вебки в код мобилки.
 */
@Suppress("DEPRECATION")
internal class WebToMobileDataTransferInterface {

    val callbacks = mutableSetOf<WebSendingResultCallbacks<Any>>()

    @JavascriptInterface
    fun sendDataToMobile(data: String?) {
        Handler(Looper.getMainLooper()).post {
            callbacks.forEach {
                try {
                    it.dataHandler.onReceivedData(it.resultMapper.map(data))
                } catch (throwable: Throwable) {
                    it.errorHandler.onError(throwable)
                }
            }
        }
    }
}
