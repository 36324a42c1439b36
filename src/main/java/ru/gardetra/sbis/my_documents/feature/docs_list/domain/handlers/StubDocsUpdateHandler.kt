package ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers

/**
 * Нажатие на кнопку попытки перезагрузить страничку.
 */
fun interface StubDocsUpdateHandler {

    /** Перезагрузить страничку. */
    fun updatePage()
}
