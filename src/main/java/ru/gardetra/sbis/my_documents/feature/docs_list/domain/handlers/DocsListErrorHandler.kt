package ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers

import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.stub.DocsListError

/**
 * Обработчик событий, связанных с возникновением ошибок при загрузке данных.
 */
interface DocsListErrorHandler {

    /**
     * Обрабатывает событие появления ошибки.
     *
     * @param error ошибка.
     */
    fun onErrorOccurred(error: DocsListError)
}
