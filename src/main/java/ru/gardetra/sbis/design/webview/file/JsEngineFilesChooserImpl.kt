/*
 * Carries file selection between a web page and native code as JSON messages over WebViewJsEngine.
 * The constructor subscribes to messages from the page, and an "openMobilePicker" action calls the
 * current listener. The listener is read again on each message, so it can be swapped or cleared at
 * any time. The chosen URIs, or a cancellation, go back to the page under the
 * "sendFilesFromMobile" action.
 */
package ru.gardetra.sbis.design.webview.file

import android.net.Uri
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import ru.gardetra.sbis.webviewer_decl.api.WebViewJsEngine

private const val ACTION_PARAMETER = "action"
private const val FILE_LINK_PARAMETER = "fileLink"
private const val VALUE_PARAMETER = "value"
private const val FILES_PARAMETER = "files"
private const val SHOW_PICKER_ACTION = "openMobilePicker"
private const val SEND_FILE_FROM_MOBILE_ACTION = "sendFilesFromMobile"

/**
 * Работа с загрузкой файлов через JsEngine api
 */
internal class JsEngineFilesChooserImpl(
    private val webJsEngine: WebViewJsEngine
) : FilesChooserCompatApi {

    private var listener: ShowFilesChooserListener? = null

    /**
     * The subscription is made once per instance. A picker request that arrives while no listener
     * is set is dropped without any call.
     */
    init {
        webJsEngine.subscribeWebSendingResult(
            dataHandler = WebViewJsEngine.getActionAndValueJsResultHandler { action: String, _ ->
                if (action == SHOW_PICKER_ACTION) {
                    listener?.onShowFilesChooser()
                }
            }
        )
    }

    /**
     * For URIs a and b this gives {"files":[{"fileLink":"a"},{"fileLink":"b"}]}. An empty list
     * gives {"files":[]}.
     */
    private fun buildSelectedFilesData(files: List<Uri>): JSONObject {
        return JSONObject().apply {
            JSONArray().apply {
                files.forEach { fileLink ->
                    JSONObject().apply {
                        put(FILE_LINK_PARAMETER, fileLink.toString())
                    }.also { jsonFileInfo ->
                        put(jsonFileInfo)
                    }
                }
            }.also { jsonFiles ->
                put(FILES_PARAMETER, jsonFiles)
            }
        }
    }

    /**
     * The value is either the files object or false, so the page can tell a result from a
     * cancellation by its type.
     */
    private fun notifyFilesSelectionResult(valueToSend: Any?) {
        JSONObject().apply {
            put(ACTION_PARAMETER, SEND_FILE_FROM_MOBILE_ACTION)
            put(VALUE_PARAMETER, valueToSend)
        }.also {
            webJsEngine.sendDataToWebView(it)
        }
    }

    override fun setShowFilesChooserListener(listener: ShowFilesChooserListener?) {
        this.listener = listener
    }

    override fun sendSelectedFiles(files: List<Uri>) {
        notifyFilesSelectionResult(buildSelectedFilesData(files))
    }

    override fun cancelSelectFiles() {
        // Cancellation sends false, not an empty files array, so it stays distinct from an empty
        // selection.
        notifyFilesSelectionResult(false)
    }
}
