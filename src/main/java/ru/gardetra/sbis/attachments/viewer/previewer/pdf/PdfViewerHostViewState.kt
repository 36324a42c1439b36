/*
 * Lists the three screen states: loading, a local file path to show, or an error with its type.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.pdf

/**
 * Состояние контента окна просмотра файла.
 */
sealed interface PdfViewerHostViewState {

    data object Loading : PdfViewerHostViewState

    data class Content(val localPath: String) : PdfViewerHostViewState

    data class Error(val type: PdfViewerHostErrorType) : PdfViewerHostViewState
}
