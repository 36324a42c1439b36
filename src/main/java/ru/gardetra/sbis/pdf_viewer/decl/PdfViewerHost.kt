package ru.gardetra.sbis.pdf_viewer.decl

/**
 * Хост фрагмента просмотра pdf: получает от него сообщения о проблемах с документом.
 */
interface PdfViewerHost {

    /** Файл не удалось открыть как pdf документ. */
    fun onIncorrectFileError()
}
