package ru.gardetra.sbis.my_documents.feature.document_details.presentation

/**
 * Интерфейс для получения роутера хостовых фрагментов.
 */
internal interface HasHostRouter {
    /**
     * MyDocumentsDetailHostFragment implements this; its router is injected in onAttach.
     */
    val router: MyDocumentsDetailRouter
}
