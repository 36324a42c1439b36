package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest

/** Ошибка, тип которой не описан текущей версией модуля, либо нетипизированная ошибка от системы.
 * @property errorCode [Int] Код ошибки, полученный от системы.
 * @see ConnectionError
 * @see InvalidUrl
 */

data class UndefinedError(
    override val errorRequest: WebResourceRequest,
    val errorCode: Int = -1
) : WebViewErrorType
