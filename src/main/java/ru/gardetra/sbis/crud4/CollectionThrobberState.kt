package ru.gardetra.sbis.crud4

/**
 * Стейт индикаторов загрузки коллекции.
 */
data class CollectionThrobberState(
    /**
     * Видимость индикатора центральной загрузки.
     */
    val isCentralVisible: Boolean = false,
    /**
     * Видимость индикатора загрузки под тулбаром.
     */
    val isToolbarVisible: Boolean = false
)
