package ru.gardetra.sbis.motivation.badges.filter.data

import java.util.UUID

/**
 * Модель фильтра для получения данных о типах значков.
 *
 * @property personUUID uuid сотрудника.
 */
data class BadgesTypeFilter(
    val personUUID: UUID
)
