package ru.gardetra.sbis.design.webview.view

import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback
import ru.gardetra.sbis.webviewer_decl.PageStatusListener
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Класс исполнения javascript-методов из нативного окружения.
 */
class JavaScriptEvaluator(private val webview: WebViewer) {

    /**
     * Queued scripts are kept after loading, so each runs again on every later page load until it
     * is unregistered or released. Equal script and callback pairs are stored once.
     */
    private val javaScriptEvaluationCallbacks = mutableSetOf<JavaScriptEvaluationCallbackHolder>()
    private var isPageLoaded = false

    private var pageStatusListener: PageStatusListener? = null

    /**
     * Исполняет [script], если страница загружена, иначе откладывает исполнение до её загрузки.
     * Результат исполнения передаётся в [callback].
     */
    fun registerJavaScriptMethod(script: String, callback: JavaScriptEvaluationCallback?) {
        // Until subscribeOnPageStatusChanges is called, isPageLoaded stays false and scripts are
        // only queued.
        if (isPageLoaded) {
            webview.evaluateJavaScript(script, callback)
        } else {
            javaScriptEvaluationCallbacks.add(JavaScriptEvaluationCallbackHolder(script, callback))
        }
    }

    /**
     * Сбрасывает отложенные скрипты и отписывается от событий загрузки страницы.
     */
    fun release() {
        // Reset so scripts registered after release are queued until a new subscription sees a
        // load finish.
        isPageLoaded = false
        javaScriptEvaluationCallbacks.clear()
        pageStatusListener?.let { webview.removePageStatusListener(it) }
        pageStatusListener = null
    }

    fun subscribeOnPageStatusChanges() {
        // Repeated calls keep one listener, so queued scripts run once per page load.
        if (pageStatusListener != null) return

        pageStatusListener = object : PageStatusListener {

            override fun onPageStarted(view: WebViewer, url: String) {
                // Перед началом загрузки страницы не разрешаем исполнение javascript методов.
                isPageLoaded = false
            }

            override fun onPageFinished(view: WebViewer, url: String) {
                // После завершения загрузки страницы регистрируем ранее добавленные javascript-методы.
                isPageLoaded = true
                for (javaScriptEvaluationCallback in javaScriptEvaluationCallbacks) {
                    webview.evaluateJavaScript(javaScriptEvaluationCallback.script, javaScriptEvaluationCallback.callback)
                }
            }

        }.also { webview.addPageStatusListener(it) }
    }

    /**
     * Отключает заданный [callback] от получения ивентов.
     */
    fun unregisterCallback(callback: JavaScriptEvaluationCallback) {
        // Only queued scripts are affected. Scripts already passed to evaluateJavaScript are not
        // withdrawn.
        javaScriptEvaluationCallbacks.removeAll { it.callback == callback }
    }

}
