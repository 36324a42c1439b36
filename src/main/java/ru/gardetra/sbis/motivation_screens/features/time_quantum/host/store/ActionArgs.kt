package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

/**
 * Обёртка аргументов для [Action]-ов хоста временного кванта.
 *
 * @property publish публикация [Label]-а.
 */
class ActionArgs(
    val publish: (Label) -> Unit,
)
