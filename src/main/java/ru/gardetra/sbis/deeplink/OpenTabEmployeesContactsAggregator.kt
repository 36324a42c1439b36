package ru.gardetra.sbis.deeplink

/**
 * Открыть вкладку реестра сотрудников и контактов.
 *
 * @property isEmployees true - вкладка сотрудников, false - контактов.
 */
data class OpenTabEmployeesContactsAggregator(
    val isEmployees: Boolean
) : SerializableDeeplinkAction
