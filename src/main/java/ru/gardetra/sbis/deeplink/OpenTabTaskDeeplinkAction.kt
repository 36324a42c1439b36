package ru.gardetra.sbis.deeplink

/**
 * Открыть вкладку реестра задач.
 *
 * @property isOnMe true - вкладка "На мне", false - "От меня".
 */
data class OpenTabTaskDeeplinkAction(
    val isOnMe: Boolean
) : TaskDeeplinkAction
