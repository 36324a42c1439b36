/*
 * Parcelable passage provider that lazily fetches the passage API from the vacation schedule
 * controller's docflow API provider; every call returns a new Lazy.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

@Parcelize
class PassageDIImpl : PassageDI, Parcelable {
    override fun iPassage(): Lazy<IPassage> = lazy { VacationScheduleController.instance().docflowApiProvider().getIPassage() }
}
