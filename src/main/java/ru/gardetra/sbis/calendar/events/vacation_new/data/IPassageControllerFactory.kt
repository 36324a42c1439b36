/*
 * Supplies the vacation schedule's IPassage from the VacationController singleton's docflow API
 * provider, acting as both a controller factory and a Parcelable passage DI source.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationController

/**
 * Фабрика для создания контроллера [IPassage] графика отпусков.
 */
@Parcelize
internal object IPassageControllerFactory : ControllerFactory<IPassage>, PassageDI, Parcelable {

    override fun createController(): IPassage = VacationController.instance().run {
        docflowApiProvider().getIPassage()
    }

    /**
     * Each call returns a new Lazy, which runs createController once on its first access.
     */
    override fun iPassage(): Lazy<IPassage> = lazy { createController() }
}
