/*
 * Copies a document anchor, made of localPk, cloudId and date, between the `docflow.generated`
 * RpDocumentAnchor and the decl-side class of the same name, in both directions without changing
 * any value.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpDocumentAnchor

internal class RpDocumentAnchorMapper :
    BaseMapper<RpDocumentAnchor, ru.gardetra.sbis.document.decl.data.RpDocumentAnchor>() {

    override fun map(it: RpDocumentAnchor): ru.gardetra.sbis.document.decl.data.RpDocumentAnchor =
        ru.gardetra.sbis.document.decl.data.RpDocumentAnchor(
            localPk = it.localPk,
            cloudId = it.cloudId,
            date = it.date
        )

    /**
     * Reverse direction; the same three fields are assigned one to one.
     */
    internal class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.RpDocumentAnchor, RpDocumentAnchor>() {

        override fun map(it: ru.gardetra.sbis.document.decl.data.RpDocumentAnchor): RpDocumentAnchor =
            RpDocumentAnchor(
                localPk = it.localPk,
                cloudId = it.cloudId,
                date = it.date
            )
    }
}
