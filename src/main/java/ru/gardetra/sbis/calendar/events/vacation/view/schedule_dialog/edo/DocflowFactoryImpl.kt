/*
 * Supplies MobileDocflow lazily: each call returns a new Lazy that reaches the
 * VacationScheduleController singleton only when its value is first read.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.schedule_dialog.edo

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

@Parcelize
class DocflowFactoryImpl: MobileDocflowFactory {
    override fun mobileDocflow(): Lazy<MobileDocflow> {
        return lazy { VacationScheduleController.instance().docflowApiProvider().getMobileDocflow() }
    }
}
