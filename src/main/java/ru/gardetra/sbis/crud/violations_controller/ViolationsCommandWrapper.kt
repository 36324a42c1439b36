package ru.gardetra.sbis.crud.violations_controller

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedEvent
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationType

/**
 * Интерфейс для работы со списком нарушений.
 */
interface ViolationsCommandWrapper<ITEM_MODEL> {
    /**
     * Создать документ нарушения.
     */
    fun createViolationDocument(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date): Completable

    /**
     * Создать документ нарушения и получить событие об изменении.
     */
    fun createViolationDocumentUpdated(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date): Single<Violation>

    /**
     * Получить длинный идентификатор для сотрудника по UUID.
     */
    fun getPersonIdByUuid(uuid: UUID): Single<Long>

    /**
     * Команда для получения списка нарушений.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ViolationFilter, DataRefreshedCallback>

    /**
     * Получить класс репозитория.
     */
    val repository: ViolationsRepository

    /**
     * Получить событие об создании документа нарушения.
     */
    fun violationDocumentCreated(): Single<ViolationDocumentCreatedEvent>
}
