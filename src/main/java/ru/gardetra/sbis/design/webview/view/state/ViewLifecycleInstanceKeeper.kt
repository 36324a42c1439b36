/*
 * Scopes the kept WebView to the view's own lifecycle: take and release go straight to the
 * dispatcher, and every release is followed at once by clear.
 */
package ru.gardetra.sbis.design.webview.view.state

import android.content.Context

import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Реализация хранилища состояний [WebViewInstanceKeeper] с областью видимости WebView.
 * При пересоздании фрагмента состояние будет сброшено.
 *
 */
class ViewLifecycleInstanceKeeper(
    private val dispatcher: WebViewInstanceKeeperDispatcher
) : WebViewInstanceKeeper {

    override fun take(context: Context, configuration: WebViewConfiguration): SbisWebViewCompat? =
        dispatcher.take(context, configuration)

    override fun release(view: SbisWebViewCompat, configuration: WebViewConfiguration) {
        dispatcher.release(view, configuration)
        // Clearing right away empties the local slot, so a later take can only get a view from the
        // pool, never the one just released.
        dispatcher.clear()
    }
}
