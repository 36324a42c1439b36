package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable

/**
 * Репозиторий действий над сущностью.
 *
 * @param ARGS   Тип аргументов подписки на действия.
 * @param ACTION Тип действия.
 */
interface ActionsRepository<ARGS : ActionsRepository.ActionsArgs, ACTION> {

    /**
     * Получить поток действий.
     */
    fun actions(args: ActionsArgs): Observable<Result<ACTION>>

    /**
     * Аргументы подписки на действия.
     */
    abstract class ActionsArgs
}
