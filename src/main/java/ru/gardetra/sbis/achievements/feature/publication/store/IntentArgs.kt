package ru.gardetra.sbis.achievements.feature.publication.store

/**
 * Аргументы обработки намерений формы публикации.
 *
 * @property state актуальное состояние стора.
 * @property dispatch функция, отправляющая сообщение.
 * @property publish функция для публикации лейбла.
 */
internal class IntentArgs(
    val state: State,
    val dispatch: (Message) -> Unit,
    val publish: (Label) -> Unit,
)
