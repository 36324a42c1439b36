/*
 * Groups the widget's three document lists with a count and an optional load error.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.data

/**
 * Модель документов для виджета.
 */
internal data class MyDocumentsWidgetModel(
    val incomingDocsCount: Int = 0,
    val incomingDocuments: List<MyDocument> = emptyList(),
    val myDocuments: List<MyDocument> = emptyList(),
    val completedDocuments: List<MyDocument> = emptyList(),
    val error: MyDocumentsWidgetError? = null,
) {

    /**
     * Only the three lists are checked: a model with an error, or with incomingDocsCount of 5 but
     * no lists, still counts as empty.
     */
    fun isEmpty(): Boolean {
        return incomingDocuments.isEmpty()
                && myDocuments.isEmpty()
                && completedDocuments.isEmpty()
    }
}
