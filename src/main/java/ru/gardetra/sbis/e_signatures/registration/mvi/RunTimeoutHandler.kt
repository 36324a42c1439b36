package ru.gardetra.sbis.e_signatures.registration.mvi

/** Запускает обработчик таймаута проверки криптооперации. */
internal suspend fun runTimeoutHandler(
    logTimeout: () -> Unit,
    onTimeout: suspend () -> Unit,
) {
    // The log is written before onTimeout runs, even if onTimeout throws.
    logTimeout()
    onTimeout()
}
