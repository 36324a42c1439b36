/*
 * Keeps at most one WebView between release and take. release pauses the view, points its wrapper
 * context at the application context and stores it. take returns that stored view, or a pooled one
 * when caching is enabled, and rebinds it to the caller's context before resuming it. clear loads
 * a blank page and passes the stored view to the pool only if the last release allowed caching.
 * Both take and release cast the view's context to MutableContextWrapper, so views must be created
 * with that wrapper.
 */
package ru.gardetra.sbis.design.webview.view.state

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper

import androidx.annotation.MainThread

import ru.gardetra.sbis.design.webview.performance.WebViewPool
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Реализация хранилища состояния view в странице
 *
 */
@MainThread
class WebViewInstanceKeeperDispatcherImpl(
    private val viewPool: WebViewPool
) : WebViewInstanceKeeperDispatcher {

    @SuppressLint("StaticFieldLeak")
    private var localInstance: SbisWebViewCompat? = null
    private var saveOnCleared: Boolean = true

    override fun take(context: Context, configuration: WebViewConfiguration): SbisWebViewCompat? {
        // Only the locally kept view counts as restored; a view taken from the pool has its
        // history cleared.
        val restored = localInstance != null
        return (localInstance ?: viewPool.takeIf { configuration.useCachedInstance }?.take())
            .also { localInstance = null }
            ?.also { (it.context as MutableContextWrapper).baseContext = context }
            ?.also { it.restore() }
            ?.also {
                it.setPageConfiguration(configuration.pageConfig)
                if (!restored) it.scheduleClearHistory()
                it.onResume() //Т.к. onPause и onDestroy гарантируются, можем просто вызывать onResume
            }
    }

    override fun release(view: SbisWebViewCompat, configuration: WebViewConfiguration) {
        check(view.parent == null) {
            "WebViewCompat instance is attached to parent"
        }
        check(localInstance != view) {
            "WebViewCompat instance is already released"
        }

        view.onPause() //Т.к. нет уведомления об уничтожении, т.к. view хранится в другом хранилище, поэтому вызываем onPause
        (view.context as MutableContextWrapper).baseContext = view.context.applicationContext
        // The flag of the latest release decides whether clear pools the view or just drops it.
        saveOnCleared = configuration.useCachedInstance
        localInstance = view
    }

    override fun clear() {
        localInstance?.takeIf { saveOnCleared }?.also {
            it.loadBlankPage()
            viewPool.put(it)
        }
        localInstance = null
    }

}
