/*
 * Gives the mobile docflow from the vacation schedule controller's docflow API provider, fetched
 * only on the first access of each returned Lazy.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

@Parcelize
class DocflowFactoryImpl : MobileDocflowFactory {

    override fun mobileDocflow(): Lazy<MobileDocflow> = lazy {
        VacationScheduleController.instance().docflowApiProvider().getMobileDocflow()
    }

}
