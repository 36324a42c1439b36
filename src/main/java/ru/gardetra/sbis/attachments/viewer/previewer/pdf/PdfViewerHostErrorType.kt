package ru.gardetra.sbis.attachments.viewer.previewer.pdf

/**
 * Типы ошибок вьювера PDF документов
 */
enum class PdfViewerHostErrorType {
    UNKNOWN,
    NO_CONNECTION,
    INCORRECT_FILE
}
