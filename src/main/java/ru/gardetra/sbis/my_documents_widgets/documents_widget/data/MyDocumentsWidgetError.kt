package ru.gardetra.sbis.my_documents_widgets.documents_widget.data

/**
 * Ошибка загрузки данных.
 */
internal data class MyDocumentsWidgetError(
    val text: String
)
