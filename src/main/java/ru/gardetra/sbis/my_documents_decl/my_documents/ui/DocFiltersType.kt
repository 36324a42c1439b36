package ru.gardetra.sbis.my_documents_decl.my_documents.ui

/**
 * Тип фильтра списка моих документов.
 */
enum class DocFiltersType {
    /** Все документы. */
    ALL
}
