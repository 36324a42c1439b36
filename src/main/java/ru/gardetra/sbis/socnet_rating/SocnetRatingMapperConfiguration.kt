package ru.gardetra.sbis.socnet_rating

/**
 * Конфигурация адаптеров/мапперов
 *
 * @property itemViewPoolCapacity пул вью. Установить 0 если частое переиспользование вью не ожидается
 * @property itemDiffPoolCapacity пул для списка диффов
 *
 */
data class SocnetRatingMapperConfiguration(

    val itemViewPoolCapacity: Int,

    val itemDiffPoolCapacity: Int = 1,
)
