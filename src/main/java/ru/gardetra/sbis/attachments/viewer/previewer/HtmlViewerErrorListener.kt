package ru.gardetra.sbis.attachments.viewer.previewer

/**
 * Получатель результата загрузки html-содержимого в [HtmlViewerFragment] (родительский фрагмент).
 */
internal interface HtmlViewerErrorListener {

    /** Содержимое не удалось загрузить из-за [throwable]. */
    fun onHtmlViewerError(throwable: Throwable)

    /** Содержимое загружено из файла [localPath]. */
    fun onHtmlViewerSuccess(localPath: String)
}
