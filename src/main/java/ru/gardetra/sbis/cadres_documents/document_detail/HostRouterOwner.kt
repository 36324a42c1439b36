package ru.gardetra.sbis.cadres_documents.document_detail

/**
 * Источник хоста отпуска для модуля документов по кадрам.
 *
 */
internal interface HostRouterOwner {

    /**
     * Роутер для УФ отпусков.
     */
    val router: DocumentDetailHostRouter
}
