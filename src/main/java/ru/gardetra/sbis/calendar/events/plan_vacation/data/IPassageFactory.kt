/*
 * Supplies IPassage controllers on demand as a Parcelable factory that holds no state, so it can
 * be written into a Bundle and still build the controller later through
 * VacationScheduleController.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/** Десериализуемая фабрика [IPassage]. */
@Parcelize
internal class IPassageFactory : ControllerFactory<IPassage>, Parcelable {

    /** @SelfDocumented */
    override fun createController(): IPassage {
        return VacationScheduleController.instance().docflowApiProvider().getIPassage()
    }
}
