package ru.gardetra.sbis.design.webview.view.state

import android.content.Context

import ru.gardetra.sbis.design.webview.view.SbisWebViewCompat
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

/**
 * Хранилище состояния аналогичное [androidx.lifecycle.viewmodel.InstanceKeeper]
 */
interface WebViewInstanceKeeper {

    /**
     * Получить "сохраненный" [SbisWebViewCompat] или взять из пула, если
     * [WebViewConfiguration.useCachedInstance] = true
     */
    fun take(context: Context, configuration: WebViewConfiguration): SbisWebViewCompat?

    /**
     * "Сохранить" view для дальнейшего использования
     */
    fun release(view: SbisWebViewCompat, configuration: WebViewConfiguration)

}
