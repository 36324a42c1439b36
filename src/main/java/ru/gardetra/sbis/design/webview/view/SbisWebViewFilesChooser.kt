/*
 * Routes file chooser calls to one of two choosers, chosen by caller context. The chrome client's
 * chooser is taken from the WebView's getFilesChooserApi on each call. The JS engine chooser is
 * created once from the WebView's JavaScript engine. A single show listener is installed on both,
 * and each reports its own context.
 */
package ru.gardetra.sbis.design.webview.view

import android.net.Uri
import ru.gardetra.sbis.design.webview.file.FilesChooserCallerContext
import ru.gardetra.sbis.design.webview.file.FilesChooserCompatApi
import ru.gardetra.sbis.design.webview.file.JsEngineFilesChooserImpl

/**
 * Управление всеми источниками подключения файлового выбора:
 * - через JS engine
 * - через Chrome client
 *
 * @see FilesChooserCompatApi
 * @see FilesChooserCallerContext
 */
internal class SbisWebViewFilesChooser(private val webViewCompatApi: WebViewCompatApi) {

    /**
     * Created once per instance, so repeated calls with the JS_ENGINE context use the same chooser
     * state.
     */
    private val jsEngineChooser: JsEngineFilesChooserImpl = JsEngineFilesChooserImpl(
        webViewCompatApi.getJavaScriptEngine()
    )

    private fun getContextChooser(context: FilesChooserCallerContext): FilesChooserCompatApi {
        // The when covers every enum value, so adding a FilesChooserCallerContext value requires a
        // new branch here.
        return when (context) {
            FilesChooserCallerContext.CHROME_CLIENT -> webViewCompatApi.getFilesChooserApi()
            FilesChooserCallerContext.JS_ENGINE -> jsEngineChooser
        }
    }

    fun cancelSelectFiles(context: FilesChooserCallerContext) {
        getContextChooser(context).cancelSelectFiles()
    }

    fun sendSelectedFiles(context: FilesChooserCallerContext, files: List<Uri>) {
        getContextChooser(context).sendSelectedFiles(files)
    }

    fun setShowFilesChooserListener(listener: (FilesChooserCallerContext) -> Unit) {
        // Each chooser gets a wrapper that passes its own context, so one callback can tell which
        // source asked for files.
        FilesChooserCallerContext.entries.forEach { context ->
            getContextChooser(context).setShowFilesChooserListener {
                listener(context)
            }
        }
    }
}
