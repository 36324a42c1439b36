package ru.gardetra.sbis.my_documents.di

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer

/**
 * Factory для получения api для работы с задачами под разные типы документов.
 */
class MyDocsDocflowApiContainerProvider {

    /**
     * Предоставить контейнер с апи для работы с задачами.
     *
     * @param docType тип документа.
     */
    fun getContainer(docType: String): DocflowApiContainer = MyDocsDocflowApiContainer(docType)
}
