/*
 * Parcelable passage DI whose IPassage comes lazily from the vacation schedule controller's
 * docflow API provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Реализация [PassageDI].
 */
@Parcelize
internal class PassageDIImpl : PassageDI, Parcelable {
    /**
     * Each call builds a new Lazy, so the lookup is cached only within each returned instance.
     */
    override fun iPassage(): Lazy<IPassage> = lazy { VacationScheduleController.instance().docflowApiProvider().getIPassage() }
}
