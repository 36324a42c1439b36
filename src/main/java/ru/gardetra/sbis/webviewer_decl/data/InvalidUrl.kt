package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest

/** Ошибка, возникающая при переходе по неизвестному протоколу. */

data class InvalidUrl(override val errorRequest: WebResourceRequest) : WebViewErrorType
