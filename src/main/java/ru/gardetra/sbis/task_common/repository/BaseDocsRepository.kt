package ru.gardetra.sbis.task_common.repository

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.task_common.data.Task

/** Репозиторий для получения списка основных документов из созданных задач. */
@Deprecated("Переход на CRUD-овый модуль задач")
interface BaseDocsRepository {

    /** Получить обсервер на событие обновления данных списка основных документов. */
    val baseDocsRefreshRequiredEvent: Observable<Unit>

    /**
     * Получить список основных документов из задач, созданных из переданного документа.
     * @param taskId        идентификатор документа
     * @param isActual      признак актуальности кэша
     * @return              список документов
     */
    fun getBaseDocsList(taskId: Long, isActual: Boolean): Single<List<Task>>

}
