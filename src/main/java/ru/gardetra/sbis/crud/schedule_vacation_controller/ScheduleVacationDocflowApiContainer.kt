/*
 * Supplies the vacation schedule controller's docflow API through a parcelable container; the
 * getter calls VacationScheduleController.instance() on every read, so the container holds no
 * state of its own.
 */
package ru.gardetra.sbis.crud.schedule_vacation_controller

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Реализация [DocflowApiContainer], предоставляющая [DocflowApiProvider] контроллера графика отпусков.
 */
@Parcelize
internal class ScheduleVacationDocflowApiContainer: DocflowApiContainer {
    override val docflowApi: DocflowApiProvider
        get() = VacationScheduleController.instance().docflowApiProvider()
}
