/*
 * Provides IPassage from the TimeOffController's docflow API provider, both as a direct controller
 * factory and as a lazily read dependency.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.os.Parcelable

import androidx.annotation.WorkerThread

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

@WorkerThread
@Parcelize
internal class IPassageFactory : ControllerFactory<IPassage>, PassageDI, Parcelable {
    /**
     * Each call asks the provider again; nothing is cached here.
     */
    override fun createController(): IPassage = TimeOffController.instance().docflowApiProvider().getIPassage()

    /**
     * Defers createController until the Lazy is first read; Kotlin's default lazy is synchronized,
     * so concurrent readers share one IPassage.
     */
    override fun iPassage(): Lazy<IPassage> = lazy { createController() }
}
