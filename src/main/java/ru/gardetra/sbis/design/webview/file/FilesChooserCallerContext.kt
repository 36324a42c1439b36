package ru.gardetra.sbis.design.webview.file

/**
 * Контекст вызова загрузки файлов в webview
 */
enum class FilesChooserCallerContext {

    /** Загрузка файлов вызвана в JsEngine */
    JS_ENGINE,

    /** Загрузка файлов вызвана через официальный chromeClient */
    CHROME_CLIENT
}
