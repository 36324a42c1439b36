package ru.gardetra.sbis.deeplink

/**
 * Открыть экран импорта контактов.
 */
data object ImportContactsDeeplinkAction : SerializableDeeplinkAction
