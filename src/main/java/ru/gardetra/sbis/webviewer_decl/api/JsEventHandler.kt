/*
 * Callbacks for JS alert, confirm, beforeunload and window-close events; every method is optional,
 * and the dialog ones return false by default.
 */
package ru.gardetra.sbis.webviewer_decl.api

import android.webkit.JsResult

/**
 * Интерфейс для получения коллбэков о результатах выполнения JS
 */
interface JsEventHandler {
    fun onCloseWindow() {}
    fun onJsBeforeUnload(url: String, message: String?, result: JsResult): Boolean = false
    fun onJsAlert(url: String, message: String?, result: JsResult): Boolean = false
    fun onJsConfirm(url: String, message: String, result: JsResult): Boolean = false
}
