package ru.gardetra.sbis.webviewer_decl.data

import android.webkit.WebResourceRequest

/** Ошибка, возникающая при отсутствии соединения во время загрузки. */

data class ConnectionError(override val errorRequest: WebResourceRequest) : WebViewErrorType
