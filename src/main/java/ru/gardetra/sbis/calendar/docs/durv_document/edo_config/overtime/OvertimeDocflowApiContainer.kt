/*
 * A parcelable holder that looks up the docflow API from OvertimeController.instance() on every
 * access instead of storing it.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController

@Parcelize
internal class OvertimeDocflowApiContainer : DocflowApiContainer {
    override val docflowApi: DocflowApiProvider
        get() = OvertimeController.instance().docflowApiProvider()
}
