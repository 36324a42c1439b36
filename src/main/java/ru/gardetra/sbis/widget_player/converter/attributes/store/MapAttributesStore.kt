package ru.gardetra.sbis.widget_player.converter.attributes.store

/**
 * Реализация хранилища атрибутов на основе map.
 *
 * @param map набор атрибутов.
 */
@JvmInline
internal value class MapAttributesStore(private val map: Map<String, String>) : AttributesStore {

    /**
     * Returns null when the key is absent.
     */
    override fun get(key: String): String? = map[key]

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun keySet(): Set<String> = map.keys

    companion object {
        /**
         * Пустой набор атрибутов.
         */
        @JvmStatic
        val EMPTY = MapAttributesStore(emptyMap())
    }
}
