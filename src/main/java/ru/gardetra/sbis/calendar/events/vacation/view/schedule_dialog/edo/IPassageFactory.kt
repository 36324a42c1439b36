/*
 * Gives passage setup access to IPassage through the VacationScheduleController singleton.
 * createController fetches it again on every call, while iPassage wraps that call in a new Lazy,
 * so nothing is fetched until the value is read.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.edo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Реализация получение доступа к IPassage через ControllerFactory
 */
@Parcelize
class IPassageFactory: ControllerFactory<IPassage>, PassageDI, Parcelable {
    override fun createController(): IPassage {
        return VacationScheduleController.instance().docflowApiProvider().getIPassage()
    }

    /** Контроллер переходов для [PassageConfig], создаётся при первом обращении. */
    override fun iPassage(): Lazy<IPassage> = lazy { createController() }
}
