package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.stub.FundsListError

/**
 * Обработчик ошибок списка фондов.
 */
internal interface FundsListErrorHandler {

    /**
     * @param error ошибка.
     */
    fun onErrorOccurred(error: FundsListError)
}
