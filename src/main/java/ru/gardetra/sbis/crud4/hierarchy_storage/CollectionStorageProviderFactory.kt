package ru.gardetra.sbis.crud4.hierarchy_storage

import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.CollectionStorageProvider

/**
 * Интерфейс для настройки построения таблиц без использования View.
 *
 * @param SOURCE_ITEM тип элементов таблицы.
 * @param ID тип идентификатора записей.
 * @param FILTER тип фильтра, через который задается параметризация запроса к данным.
 */
interface CollectionStorageProviderFactory<SOURCE_ITEM : IdentifierProtocol<ID>, ID, FILTER, ANCHOR> {

    /**
     * Предоставляет источник данных.
     *
     * Обязательно к реализации.
     */
    fun createStorageProvider(): CollectionStorageProvider<SOURCE_ITEM, ID, FILTER, ANCHOR>

    /**
     * Начальные параметры иерархического выбора (выбранные элементы, плоские/иерархические критерии и пр.)
     *
     * Обязательно к реализации.
     */
    fun createInitialData(): InitialSettings<ID, ANCHOR, FILTER>

    /**
     * Ключ для записи/поиска стейта в хранилище.
     *
     * Переопределять не обязательно. По умолчанию - наименование класса источника данных.
     */
    fun createStorageStateKey(): String = createStorageProvider().javaClass.canonicalName!!
}
