package ru.gardetra.sbis.settings_screen.v2

import ru.gardetra.sbis.settings_screen_decl.SettingsScreenItemGroup
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Хранит контент экрана настроек по идентификатору.
 */
object LegacySettingsContentRegistry {
    /**
     * A concurrent map, so put, get and remove can be called from different threads.
     */
    private val contentById = ConcurrentHashMap<String, List<SettingsScreenItemGroup>>()

    /**
     * Возвращает контент по [id].
     */
    fun get(id: String): List<SettingsScreenItemGroup>? = contentById[id]

    /**
     * Сохраняет контент с уникальным [id] и возвращает его.
     *
     * @param groups группы элементов экрана настроек.
     */
    fun put(groups: List<SettingsScreenItemGroup>): String {
        // Each call makes a new random id, so storing the same list twice gives two entries. Each
        // entry stays until remove is called with its id.
        val id = UUID.randomUUID().toString()
        contentById[id] = groups
        return id
    }

    /**
     * Удаляет контент по [id].
     */
    fun remove(id: String) {
        contentById.remove(id)
    }
}
