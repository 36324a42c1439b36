/*
 * Builds the Order model from a staff document's order section. The common header comes from a
 * function passed to the constructor, which by default delegates to
 * CadresModelMapper.mapCommonInfo.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Order
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.Order as RawOrder

internal class OrderMapper(
    private val commonInfoMapper: (StaffDocument) -> CommonInfo =
        { CadresModelMapper.mapCommonInfo(it) }
) : CadresDocumentMapper<Order> {

    // The order title is kept only when it differs from the regulation title: equal titles give
    // null, as does a null order title. Missing rich text becomes empty.
    private fun mapDocument(
        doc: StaffDocument,
        order: RawOrder
    ) = Order(
        rpDocument = doc.document,
        commonInfo = commonInfoMapper(doc),
        title = order.title.takeIf { it != doc.document.regulation?.title },
        text = order.richText.orEmpty()
    )

    // Throws IllegalStateException through checkNotNull when the variant lacks an order section.
    override fun map(doc: StaffDocument) =
        mapDocument(
            doc = doc,
            order = checkNotNull(doc.documentVariant?.fieldOrder)
        )
}
