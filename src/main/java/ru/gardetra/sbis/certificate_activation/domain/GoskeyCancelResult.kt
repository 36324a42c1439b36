package ru.gardetra.sbis.certificate_activation.domain

/**
 * Possible outcomes of cancelling an operation. Only LocalError carries data, a message; the other
 * cases are singletons.
 */
sealed interface GoskeyCancelResult {
    data object Cancelled : GoskeyCancelResult
    data object AlreadySigned : GoskeyCancelResult
    data object NotFound : GoskeyCancelResult
    data object NotCancellable : GoskeyCancelResult
    data class LocalError(val message: String) : GoskeyCancelResult
}
