package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

/**
 * Класс аргументов для обработки поступившего [Intent].
 *
 * @property getState состояние стора.
 * @property publish обработчик для [Label].
 * @property dispatch обработчик для [Message].
 * @property execute обработчик для [Intent].
 */
class IntentArgs(
    val getState: () -> State,
    val publish: (Label) -> Unit,
    val dispatch: (Message) -> Unit,
    val execute: (Intent) -> Unit
)
