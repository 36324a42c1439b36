/*
 * Overwrites any earlier result on the executor with RegistrationResult.Failure.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult

suspend fun setFailedResult(executor: RegistrationExecutor) {
    executor.result = RegistrationResult.Failure
}
