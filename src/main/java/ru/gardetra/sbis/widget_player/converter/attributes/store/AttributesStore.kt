package ru.gardetra.sbis.widget_player.converter.attributes.store

/**
 * Хранилище строковых атрибутов WML-элемента.
 */
interface AttributesStore {

    /**
     * Значение атрибута [key], либо null, если атрибута нет.
     */
    operator fun get(key: String): String?

    /**
     * Пуст ли набор атрибутов.
     */
    fun isEmpty(): Boolean

    /**
     * Имена всех атрибутов.
     */
    fun keySet(): Set<String>
}
