/*
 * Supplies the MobileDocflow controller taken from the TimeOffController's docflow API provider.
 * Having no fields, the Parcelable factory is rebuilt empty after unparcelling.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import androidx.annotation.WorkerThread

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

/**
 * Фабрика для получения контроллера[MobileDocflow]
 */
@WorkerThread
@Parcelize
internal class DocFlowFactoryImpl : MobileDocflowFactory {
    /**
     * The lookup runs only on the first read of the returned Lazy; each call makes a new Lazy.
     */
    override fun mobileDocflow(): Lazy<MobileDocflow> =
        lazy { TimeOffController.instance().docflowApiProvider().getMobileDocflow() }
}
