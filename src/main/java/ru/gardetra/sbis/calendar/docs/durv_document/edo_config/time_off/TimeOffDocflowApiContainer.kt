/*
 * Exposes, as a parcelable container, the docflow API provider of the time-off controller
 * singleton, fetched anew on every read of the property rather than stored.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

/**
 * Реализация контейнера контроллера ЭДО для документа отпуска
 */
@Parcelize
internal class TimeOffDocflowApiContainer : DocflowApiContainer {

    override val docflowApi: DocflowApiProvider
        get() = TimeOffController.instance().docflowApiProvider()
}
