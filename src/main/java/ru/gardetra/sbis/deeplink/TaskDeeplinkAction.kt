package ru.gardetra.sbis.deeplink

/**
 * Действие диплинка раздела задач.
 */
interface TaskDeeplinkAction : SerializableDeeplinkAction
