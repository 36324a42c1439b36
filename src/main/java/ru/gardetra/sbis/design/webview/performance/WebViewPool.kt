package ru.gardetra.sbis.design.webview.performance

import androidx.annotation.MainThread
import java.util.ArrayDeque
import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat

/**
 * Пул отпущенных страницами экземпляров WebView для повторного использования при открытии следующей страницы.
 *
 * @property maxSize сколько экземпляров хранится; лишние уничтожаются.
 */
@MainThread
class WebViewPool(private val maxSize: Int) {

    private val views = ArrayDeque<SbisWebViewCompat>(maxSize)

    /** Количество экземпляров в пуле. */
    fun getPoolSize(): Int = views.size

    /** Забирает экземпляр из пула, null - пул пуст. */
    fun take(): SbisWebViewCompat? = views.pollFirst()

    /** Возвращает экземпляр в пул; если пул полон, экземпляр уничтожается. */
    fun put(view: SbisWebViewCompat) {
        if (views.size < maxSize) {
            views.addLast(view)
        } else {
            view.destroy()
        }
    }
}
