package ru.gardetra.sbis.design.webview.performance

import androidx.annotation.AnyThread

/**
 * Менеджер для управления разогревом webview.
 */
interface WebViewWarmupManager {

    /**
     * Разогревает webview.
     */
    @AnyThread
    fun warmup()
}
