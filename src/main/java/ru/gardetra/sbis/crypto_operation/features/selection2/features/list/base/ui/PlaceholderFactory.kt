package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui

/**
 * Фабрика заглушек списка сущностей
 * @param T - тип сущности, которая отображается в строке списка
 */
interface PlaceholderFactory<T> {

    /**
     * Создает заглушку списка по переданному идентификатору
     * @param id - уникальный идентификатор заглушки в списке
     */
    fun create(id: Int): T

    /**
     * Получить идентификатор сущности списка
     * @param entity - сущность списка
     */
    fun getId(entity: T) : Int?

    /**
     * Проверяет, является ли переданная сущность заглушкой
     * @param entity - сущность списка
     */
    fun checkIfPlaceholder(entity: T) : Boolean
}
