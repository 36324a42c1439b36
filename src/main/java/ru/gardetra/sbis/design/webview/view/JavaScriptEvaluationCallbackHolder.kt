package ru.gardetra.sbis.design.webview.view

import ru.gardetra.sbis.webviewer_decl.JavaScriptEvaluationCallback

/**
 * Вспомогательный класс для хранения скрипта и колбека, который зарегистрировали
 * для получения результатов его исполнения.
 */
internal data class JavaScriptEvaluationCallbackHolder(
        val script: String,
        val callback: JavaScriptEvaluationCallback?
)
