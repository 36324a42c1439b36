/*
 * Provides the docflow API through StaffDocumentController.instance(), and the container itself
 * holds no state.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

/** См. [DocflowApiContainer]. */
@Parcelize
internal class VacationDocflowApiContainer : DocflowApiContainer, Parcelable {

    /**
     * Looked up on every read rather than stored, so the parcel carries no data.
     */
    override val docflowApi: DocflowApiProvider
        get() = StaffDocumentController.instance().docflowApiProvider()
}
