package ru.gardetra.sbis.main_screen.widget.ui

/**
 * Стратегия коммита фрагментной транзакции.
 */
internal enum class TransactionStrategy {
    /** Коммитить сразу. */
    IMMEDIATE,
    /** Коммитить асинхронно. */
    ASYNC,
}
