/*
 * Gives PassageDI a parcelable implementation that obtains IPassage from
 * VacationScheduleController's docflow API provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

@Parcelize
class PassageDIImpl : PassageDI, Parcelable {
    /**
     * Each call returns a new Lazy, and the controller lookup runs only on its first value access.
     */
    override fun iPassage(): Lazy<IPassage> = lazy { VacationScheduleController.instance().docflowApiProvider().getIPassage() }
}
