package ru.gardetra.sbis.design.webview.js

import android.webkit.DownloadListener

/**
 * Перехватчик запросов на скачиваение файлов.
 */
interface JsDownloadFileInterceptor {

    /**
     * Установить лисенер для скачивания файлов.
     * Listener на null - деактивировать скачивание файлов.
     */
    fun setDownloadListener(listener: DownloadListener?)
}
