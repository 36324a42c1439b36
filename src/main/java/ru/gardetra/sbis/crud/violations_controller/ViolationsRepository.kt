package ru.gardetra.sbis.crud.violations_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedEvent
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationType

/**
 * Интерфейс для работы с источником данных нарушений.
 */
interface ViolationsRepository : BaseListRepository<ListResultOfViolationMapOfStringString, ViolationFilter, DataRefreshedCallback> {
    /**
     * Создать документ нарушения.
     */
    fun createViolationDocument(personId: Long, type: ViolationType, firstDate: Date, secondDate: Date)

    /**
     * Получить длинный идентификатор для сотрудника по UUID.
     */
    fun getPersonIdByUuid(uuid: UUID): Long

    /**
     * Получить событие об создании документа нарушения.
     */
    fun violationDocumentCreated(): ViolationDocumentCreatedEvent
}
