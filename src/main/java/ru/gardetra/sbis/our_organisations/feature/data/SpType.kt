package ru.gardetra.sbis.our_organisations.feature.data

/**
 * Тип точки обслуживания
 */
enum class SpType {
    /**
     * Declaration order sets the ordinals, so reordering changes them.
     */
    SHOP, RESTAURANT, BEAUTY_SALON, OFFICE, HOTEL
}
