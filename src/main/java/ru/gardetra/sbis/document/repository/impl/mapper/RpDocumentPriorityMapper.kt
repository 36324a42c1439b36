/*
 * Copies a document priority between the generated DocPriorityModel and the domain
 * RpDocumentPriority. Both directions pass icon, iconColor, title and bitNumber through unchanged
 * and use no child mappers, so a round trip carries the same four values.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.document.decl.data.RpDocumentPriority

internal class RpDocumentPriorityMapper : BaseMapper<DocPriorityModel, RpDocumentPriority>() {

    override fun map(it: DocPriorityModel): RpDocumentPriority = RpDocumentPriority(
        icon = it.icon,
        iconColor = it.iconColor,
        title = it.title,
        bitNumber = it.bitNumber
    )

    internal class ToController : BaseMapper<RpDocumentPriority, DocPriorityModel>() {

        override fun map(it: RpDocumentPriority): DocPriorityModel = DocPriorityModel(
            icon = it.icon,
            iconColor = it.iconColor,
            title = it.title,
            bitNumber = it.bitNumber
        )
    }
}
