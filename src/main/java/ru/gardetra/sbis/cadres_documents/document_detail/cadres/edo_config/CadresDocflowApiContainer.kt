/*
 * Parcelable container with no constructor properties, so nothing is written to the parcel;
 * docflowApi asks the StaffDocumentController instance for its provider on every access.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

@Parcelize
internal class CadresDocflowApiContainer : DocflowApiContainer {
    override val docflowApi: DocflowApiProvider
        get() = StaffDocumentController.instance().docflowApiProvider()
}
