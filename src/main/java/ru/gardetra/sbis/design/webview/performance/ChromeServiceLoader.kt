package ru.gardetra.sbis.design.webview.performance

import android.annotation.SuppressLint
import androidx.tracing.Trace
import androidx.webkit.internal.WebViewGlueCommunicator
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Загрузчик сервисов Chrome, которые используются для работы [SbisWebViewCompat].
 */
internal class ChromeServiceLoader(private val logger: Timber.Tree) {

    /**
     * Set on the first loadAsync call and never reset. A failed load is not retried.
     */
    private val loaded = AtomicBoolean()

    /**
     * Обращается к сервису [WebViewGlueCommunicator], который в свою очередь обратится к сервису Chrome
     */
    @SuppressLint("RestrictedApi")
    private fun forceLoad() {
        // The section is closed in finally, so begin and end stay paired even when the class
        // loader lookup throws.
        Trace.beginSection("SbisWebView#" + "ChromeServiceLoader#forceLoad")
        try {
            WebViewGlueCommunicator.getWebViewClassLoader()
        } catch (e: Exception) {
            // The error is only logged. Warmup is optional, so a failure here must not crash the
            // caller.
            logger.e(e)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Асинхронно загружает необходимые сервисы Chrome для работы [SbisWebViewCompat].
     * Загрузка будет произведена строго однократно.
     */
    fun loadAsync() {
        // compareAndSet lets exactly one caller start loading, even when several threads call at
        // once.
        if (loaded.compareAndSet(false, true)) {
            // The lookup runs on the IO dispatcher so the calling thread, often main, is not
            // blocked. The scope is not kept, so the job cannot be cancelled.
            CoroutineScope(Dispatchers.IO).launch {
                forceLoad()
            }
        }
    }
}
