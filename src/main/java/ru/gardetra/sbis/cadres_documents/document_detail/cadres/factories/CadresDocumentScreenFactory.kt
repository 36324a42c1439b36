/*
 * Contract for turning a cadres document into the list sections of its detail screen, with
 * screen-wide inputs bundled in ScreenConfig.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.list.view.section.Section

interface CadresDocumentScreenFactory<CadresDocument : AbstractCadresDocument> {

    fun buildScreen(
        document: CadresDocument,
        config: ScreenConfig
    ): List<Section>
}
