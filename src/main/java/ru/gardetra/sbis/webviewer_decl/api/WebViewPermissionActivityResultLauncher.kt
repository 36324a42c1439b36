package ru.gardetra.sbis.webviewer_decl.api

/**
 * Лаунчер для запроса разрешений для WebView
 *
 */
interface WebViewPermissionActivityResultLauncher {

    /**
     * Колбэк для получения результата
     * @param resultCallback - коллбек с результатом
     */
    fun setResultCallback(resultCallback: (Map<String, Boolean>) -> Unit)

    /**
     * Вызов лаунчера
     * @param requiredPermissions - список разрешений, которые нужно запросить
     */
    fun launch(requiredPermissions: Array<String>)
}
