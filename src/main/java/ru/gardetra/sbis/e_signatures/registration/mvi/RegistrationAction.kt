package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.models.Action
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase

/**
 * Действия жизненного цикла шага получения сертификата.
 */
sealed interface RegistrationAction : Action {

    /**
     * Запустить регистрацию.
     *
     * @property useCase Данные для запуска регистрации.
     */
    class Run(val useCase: RegistrationUseCase) : RegistrationAction
}
