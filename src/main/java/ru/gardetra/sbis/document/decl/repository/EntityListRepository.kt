package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable

/**
 * Репозиторий списка сущностей.
 *
 * @param ARGS   Тип аргументов получения списка.
 * @param RESULT Тип результата списка.
 */
interface EntityListRepository<ARGS : EntityListRepository.ListUpdatesArgs, RESULT> {

    /**
     * Получить поток обновлений списка.
     */
    fun listUpdates(args: ListUpdatesArgs): Observable<Result<RESULT>>

    /**
     * Аргументы получения списка.
     */
    abstract class ListUpdatesArgs
}
