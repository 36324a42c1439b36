package ru.gardetra.sbis.auth_request_code.flashcall.store

/**
 * Bootstrapper action. It carries the same waitTime that the fresh initial state is built from.
 */
internal data class StartTimerAndWaitForCall(
    val waitTime: Int
)
