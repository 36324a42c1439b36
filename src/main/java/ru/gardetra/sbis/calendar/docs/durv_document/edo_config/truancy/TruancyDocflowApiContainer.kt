/*
 * Exposes, as a parcelable container, the docflow API provider of the truancy controller
 * singleton, fetched anew on every read of the property rather than stored.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.TruancyController

/**
 * Реализация контейнера контроллера ЭДО для документа прогула
 */
@Parcelize
internal class TruancyDocflowApiContainer : DocflowApiContainer {

    override val docflowApi: DocflowApiProvider
        get() = TruancyController.instance().docflowApiProvider()
}
