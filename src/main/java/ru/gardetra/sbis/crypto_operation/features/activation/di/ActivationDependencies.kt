package ru.gardetra.sbis.crypto_operation.features.activation.di

import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor

/**
 *    Интерфейс для получения интеракторов из зависимостей фичи.
 */
interface ActivationDependencies {

    /**
     * Интерактор для подтверждения операции.
     */
    val operationInteractor: Lazy<OperationInteractor>

    /**
     * Интерактор для запроса повторной отправки.
     */
    val resendInteractor: Lazy<ResendInteractor>
}
