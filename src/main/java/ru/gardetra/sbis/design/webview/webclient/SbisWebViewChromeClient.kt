/*
 * Routes WebView's chrome callbacks to optional collaborators set as properties or through
 * setShowFilesChooserListener: titles go to titleLoadedListener, window close and JS dialogs go to
 * jsEventHandler, and permission requests go to permissionManager. Without a handler, JS dialogs
 * fall back to the default WebChromeClient behaviour, and the file chooser logs a warning and
 * declines. File selection happens in two phases: onShowFileChooser keeps WebView's callback and
 * asks the listener to show a picker, and the result comes back later through sendSelectedFiles or
 * cancelSelectFiles. release detaches all four collaborators.
 */
package ru.gardetra.sbis.design.webview.webclient

import android.net.Uri
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import ru.gardetra.sbis.design.webview.file.FilesChooserCompatApi
import ru.gardetra.sbis.design.webview.file.ShowFilesChooserListener
import ru.gardetra.sbis.design.webview.util.WebViewPermissionManager
import ru.gardetra.sbis.webviewer_decl.TitleLoadedListener
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler

import timber.log.Timber

/**
 * Реализация WebChromeClient для SbisWebView.
 * Обрабатывает выбор файлов, событие закрытия окна, js события, запросы разрешений и получение заголовка страницы.
 */
internal class SbisWebViewChromeClient(
    private val logger: Timber.Tree,
) : WebChromeClient(), FilesChooserCompatApi {

    /**
     * Receives every title WebView reports, null included.
     */
    var titleLoadedListener: TitleLoadedListener? = null

    var jsEventHandler: JsEventHandler? = null

    /**
     * WebView's pending chooser callback. It is stored only when a chooser listener was present,
     * and is answered by sendSelectedFiles or cancelSelectFiles.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var showFilesChooserListener: ShowFilesChooserListener? = null

    var permissionManager: WebViewPermissionManager? = null

    override fun onReceivedTitle(view: WebView, title: String?) {
        titleLoadedListener?.onTitleLoaded(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning true tells WebView that filePathCallback will be answered later. Returning
        // false without storing the callback leaves the request unhandled by this client.
        val listener = showFilesChooserListener
        return if (listener != null) {
            this.filePathCallback = filePathCallback
            listener.onShowFilesChooser()
            true
        } else {
            logger.w("Cannot show files picker: ShowFilesChooserListener is not initialized")
            false
        }
    }

    override fun onCloseWindow(window: WebView?) {
        // The base implementation runs first, and then the handler is told that the page asked to
        // close its window.
        super.onCloseWindow(window)
        jsEventHandler?.onCloseWindow()
    }

    override fun onJsAlert(view: WebView?, url: String, message: String, result: JsResult): Boolean {
        // The handler's Boolean goes straight back to WebView, deciding whether it took over the
        // dialog and will complete result. With no handler, WebView's default handling applies.
        // The two methods below follow the same rule.
        val handler = jsEventHandler
        return if (handler != null) {
            handler.onJsAlert(url, message, result)
        } else {
            super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsBeforeUnload(view: WebView?, url: String, message: String?, result: JsResult): Boolean {
        val handler = jsEventHandler
        return if (handler != null) {
            handler.onJsBeforeUnload(url, message, result)
        } else {
            super.onJsBeforeUnload(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        val handler = jsEventHandler
        return if (handler != null) {
            handler.onJsConfirm(url, message, result)
        } else {
            super.onJsConfirm(view, url, message, result)
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // With no manager set, the request is neither granted nor denied here.
        permissionManager?.onPermissionRequest(request)
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        permissionManager?.onPermissionRequestCanceled(request)
    }

    override fun setShowFilesChooserListener(listener: ShowFilesChooserListener?) {
        showFilesChooserListener = listener
    }

    /**
     * The list is converted to the array WebView expects, so an empty list yields an empty array.
     * Nothing happens if no chooser request is pending.
     */
    override fun sendSelectedFiles(files: List<Uri>) {
        filePathCallback?.onReceiveValue(files.toTypedArray())
    }

    /**
     * The stored callback receives null, so WebView knows the chooser was dismissed, and is dropped.
     */
    override fun cancelSelectFiles() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * After this, title, JS, permission and chooser callbacks behave as they do when their
     * collaborator was never set.
     */
    fun release() {
        titleLoadedListener = null
        jsEventHandler = null
        showFilesChooserListener = null
        permissionManager = null
    }
}
