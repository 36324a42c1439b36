package ru.gardetra.sbis.design.webview.util

import android.webkit.PermissionRequest

/**
 * Функционал для работы с разрешениями, необходимыми веб сайтам для доступа к аппаратным средствам и приложений.
 */
interface WebViewPermissionManager {

    /**
     * Обязательно вызвать для запроса разрешения на использование аппаратной возможности устройства защищённым полем
     * ввода текста.
     * Метод следует вызывать из переопределения [WebChromeClient.onPermissionRequest].
     *
     * @param request запрос разрешения на использование аппаратной возможности устройства, используемой защищённым полем
     * ввода текста.
     */
    fun onPermissionRequest(request: PermissionRequest)

    /**
     * Обязательно вызвать для отмены запроса разрешения на использование аппаратной возможности устройства защищённым полем
     * ввода текста. Метод следует вызывать из переопределения [WebChromeClient.onPermissionRequestCanceled].
     *
     * @param request запрос разрешения на использование аппаратной возможности устройства, используемой защищённым полем
     * ввода текста.
     */
    fun onPermissionRequestCanceled(request: PermissionRequest)
}
