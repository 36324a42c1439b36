package ru.gardetra.sbis.document.decl.repository

/**
 * Быстрый кэш списка сущностей.
 *
 * @param GET_ARGS    Тип аргументов чтения из кэша.
 * @param UPDATE_ARGS Тип аргументов обновления кэша.
 * @param ITEM        Тип элемента списка.
 */
interface EntityListFastCache<GET_ARGS : EntityListFastCache.GetArgs, UPDATE_ARGS : EntityListFastCache.UpdateArgs, ITEM> {

    /**
     * Получить закэшированный список.
     */
    fun get(args: GET_ARGS): List<ITEM>

    /**
     * Обновить кэш.
     */
    fun update(args: UPDATE_ARGS)

    /**
     * Аргументы чтения из кэша.
     */
    abstract class GetArgs

    /**
     * Аргументы обновления кэша.
     */
    abstract class UpdateArgs
}
