package ru.gardetra.sbis.webviewer_decl

import android.os.Parcelable
import ru.gardetra.sbis.webviewer_decl.api.WebViewer

/**
 * Настраивает [WebViewer] экрана веб-страницы перед её открытием.
 */
interface WebViewInitializer : Parcelable {

    /** Настроить [view], размещённый в [host]. */
    fun setupWebView(view: WebViewer, host: WebViewHost)
}
