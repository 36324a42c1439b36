package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка "Создать задачу".
 */
interface CreateNewTaskDeeplinkAction : TaskDeeplinkAction
