package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

/**
 * Обёртка аргументов для [Intent]-ов хоста временного кванта.
 *
 * @property publish  публикация [Label]-а.
 * @property dispatch изменение состояния стора.
 * @property getState получение текущего состояния стора.
 */
class IntentArgs(
    val publish: (Label) -> Unit,
    val dispatch: (Message) -> Unit,
    val getState: () -> State
)
