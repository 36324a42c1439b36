/*
 * Declares the task registry's action operations on top of the generic actions repository, which
 * is typed here by EmptyArgs and Action. Queries return Rx streams whose values are wrapped in
 * Result, so a failure arrives as a value rather than as a stream error. Mass passage work is
 * split into two calls: first create an operation creator from the registry context, then turn the
 * fail and done counts into a summary message. Stub answers every call with a fixed value.
 */
package ru.gardetra.sbis.tasks.decl.list

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.feature.RegistryType

/**
 * Репозиторий действий в задачах в реестре задач.
 *
 */
interface TasksListActionsRepository : ActionsRepository<TasksListActionsRepository.EmptyArgs, TasksListActionsRepository.Action> {

    /** Получить информацию о автоматическом обработчике (кнопке). */
    fun processingButtonInfo(ownerFaceUuid: UUID): Observable<Result<ProcessingButtonInfo>>

    /** Создать MassPassagesOperationCreator. */
    fun createMassPassagesOperationCreator(
        ownerFaceUuid: UUID,
        registryType: RegistryType,
        isSubTaskPreferred: Boolean,
        filterGroups: List<FilterGroup>,
        folder: Folder?
    ): MassPassagesOperationCreator

    /** Получить сообщение об итогах выполнения массового пропуска. */
    fun getMassPassagesResultMessage(failTasksNum: Int, donePassagesNum: Int): Single<String>

    /**
     * Получить статус синхронизации реестра.
     */
    fun registrySyncStatus(): Observable<Result<TaskRegistrySyncStatus>>

    /**
     * The only argument type for actions(). It holds no data, so every caller shares this one
     * instance.
     */
    object EmptyArgs : ActionsRepository.ActionsArgs()

    /**
     * Events emitted by actions(). Its only case is the registry returning from background.
     */
    sealed class Action {
        /** Восстановление из фона. */
        object RestoredFromBackground : Action()
    }

    /** Информация об автоматическом обработчике (кнопке). */
    sealed class ProcessingButtonInfo {
        /** Автоматический обработчик для реестра не сконфигурирован. */
        object NotAvailable : ProcessingButtonInfo()
        /**
         * Emitted when a handler is configured. The three strings are passed on as given.
         */
        data class Available(
            /** Заголовок автоматического обработчика. */
            val title: String,
            /** Наименование бизнес-логики автоматического обработчика. */
            val blObjectName: String,
            /** Наименование обработчика в бизнес-логике. */
            val blMethodName: String,
        ) : ProcessingButtonInfo()
    }

    /**
     * Fixed-response implementation that needs no dependencies.
     */
    object Stub : TasksListActionsRepository {
        /**
         * never() emits nothing and never completes, so subscribers get no actions and no error.
         */
        override fun actions(args: ActionsRepository.ActionsArgs) = Observable.never<Result<Action>>()
        /**
         * Emits NotAvailable once and completes, so no processing button is offered.
         */
        override fun processingButtonInfo(ownerFaceUuid: UUID) = Observable.just<Result<ProcessingButtonInfo>>(Result.success(ProcessingButtonInfo.NotAvailable))
        /**
         * Every call throws IllegalStateException, so callers cannot start a mass passage through
         * the stub.
         */
        override fun createMassPassagesOperationCreator(ownerFaceUuid: UUID, registryType: RegistryType, isSubTaskPreferred: Boolean,
                                                        filterGroups: List<FilterGroup>, folder: Folder?) = throw IllegalStateException()
        /**
         * Emits an empty message rather than an error.
         */
        override fun getMassPassagesResultMessage(failTasksNum: Int, donePassagesNum: Int) = Single.just<String>("")
        /**
         * Reports NOT_RUNNING once and completes.
         */
        override fun registrySyncStatus() = Observable.just(Result.success(TaskRegistrySyncStatus.NOT_RUNNING))
    }
}
