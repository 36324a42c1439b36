/*
 * Supplies the staff document controller's passage object through the PassageFactory contract,
 * creating it lazily on first access; @Parcelize lets the factory itself be written into a Bundle.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

@Parcelize
internal class StaffPassageFactory : PassageFactory {

    override fun iPassage(): Lazy<IPassage> = lazy { StaffDocumentController.instance().passage() }
}
