package ru.gardetra.sbis.deeplink

/**
 * Открыть сущность (карточку сотрудника) по идентификатору.
 *
 * @property uuid строковый UUID сущности.
 */
data class OpenEntityDeeplinkAction(
    val uuid: String
) : SerializableDeeplinkAction
