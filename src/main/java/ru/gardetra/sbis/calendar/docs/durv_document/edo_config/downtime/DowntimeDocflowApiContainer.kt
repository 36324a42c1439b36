/*
 * Parcelable holder that gives docflow screens the downtime controller's docflow API. It keeps no
 * state, so the provider is looked up again on each access.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController

@Parcelize
internal class DowntimeDocflowApiContainer : DocflowApiContainer, Parcelable {

    override val docflowApi: DocflowApiProvider
        get() = DowntimeController.instance().docflowApiProvider()
}
