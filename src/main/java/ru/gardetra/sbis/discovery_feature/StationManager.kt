package ru.gardetra.sbis.discovery_feature

/**
 * Менеджер станций: виджет со списком найденных станций.
 */
interface StationManager {

    /**
     * Снять отметку со всех станций.
     */
    fun uncheckAll()
}
