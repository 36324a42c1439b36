package ru.gardetra.sbis.auth_request_code.flashcall.store

/**
 * Bootstrapper action. It carries the initial state's remaining seconds: the full waitTime, or
 * what a restored state had left.
 */
internal data class StartTimerAndWaitForCall(
    val waitTime: Int
)
