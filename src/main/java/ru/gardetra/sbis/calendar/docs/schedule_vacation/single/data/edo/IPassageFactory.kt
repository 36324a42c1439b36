/*
 * A stateless parcelable factory that gives the docflow component its IPassage, fetched from
 * VacationScheduleController's docflow API provider on each request.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Реализация фабрики методов СБиС для сериализации в контроллере документа.
 *
 */
@Parcelize
internal class IPassageFactory : ControllerFactory<IPassage>, Parcelable {

    /**
     * Nothing is cached here, which is why AdditionalFieldsModeProvider wraps this call in lazy.
     */
    override fun createController() = VacationScheduleController.instance().docflowApiProvider().getIPassage()
}
