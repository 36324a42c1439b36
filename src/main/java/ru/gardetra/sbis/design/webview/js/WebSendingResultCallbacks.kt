package ru.gardetra.sbis.design.webview.js

import ru.gardetra.sbis.webviewer_decl.api.JsDataHandler
import ru.gardetra.sbis.webviewer_decl.api.JsErrorHandler
import ru.gardetra.sbis.webviewer_decl.api.JsResultMapper

/**
 * Коллбеки при передаче результата из вебки.
 *
 * @param resultMapper Маппер, который мапит данные с вебки в нужный тип.
 * @param dataHandler Коллбек, вызываемый при отправке данных из вебки.
 * @param errorHandler Коллбек, вызываемый при ошибке на стороне вебки.
 */
internal data class WebSendingResultCallbacks<T>(
    val resultMapper: JsResultMapper<T>,
    val dataHandler: JsDataHandler<T>,
    val errorHandler: JsErrorHandler
)
