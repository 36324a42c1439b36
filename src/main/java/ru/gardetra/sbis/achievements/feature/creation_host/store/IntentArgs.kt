package ru.gardetra.sbis.achievements.feature.creation_host.store

/**
 * Аргументы для обработки Intent.
 *
 * @param state - текущее состояние стейта.
 * @param publish - сигнатура метода для отправки лейбла.
 * @param dispatch - сигнатура метода для отправки мутации.
 */
internal class IntentArgs(
    val state: State,
    val publish: (Label) -> Unit,
    val dispatch: (SetCloseScreenAfterNextBackPressed) -> Unit
)
