/*
 * Ends registration by giving the executor a Failure result.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult

/** Завершает регистрацию ошибкой. */
internal suspend fun failRegistration(executor: RegistrationExecutor) {
    executor.setResult(RegistrationResult.Failure)
}
