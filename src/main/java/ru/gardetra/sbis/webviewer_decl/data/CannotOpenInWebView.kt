package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest

/** Ошибка, возникающая при попытке открыть в веб вью ссылку на устройстве, где отсутствует веб вью. */

data class CannotOpenInWebView(override val errorRequest: WebResourceRequest) : WebViewErrorType
