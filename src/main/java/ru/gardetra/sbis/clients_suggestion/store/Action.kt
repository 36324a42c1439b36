package ru.gardetra.sbis.clients_suggestion.store

/**
 * Действие, с которого начинается работа стора c состояниями MVI.
 */
internal sealed interface Action {
    /** Отправляется при запуске стора. */
    data object Init : Action
}
