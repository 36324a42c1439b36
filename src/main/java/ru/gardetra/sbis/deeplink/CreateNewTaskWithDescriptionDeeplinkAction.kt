package ru.gardetra.sbis.deeplink

/**
 * Создать задачу с описанием.
 *
 * @property description текст описания задачи.
 */
data class CreateNewTaskWithDescriptionDeeplinkAction(
    val description: String
) : CreateNewTaskDeeplinkAction
