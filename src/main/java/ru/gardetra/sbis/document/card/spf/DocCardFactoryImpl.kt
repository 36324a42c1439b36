/*
 * Opens a document card over a ready print form. The config's document model becomes
 * DocumentOpenArgs, and its absolute print-form path becomes the HTML content path of a new
 * DocumentSpfFragment.
 */
package ru.gardetra.sbis.document.card.spf

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.card.toDocumentOpenArgs
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.PrintFormDocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory

@Parcelize
internal class DocCardFactoryImpl: PrintFormDocCardFactory {

    override fun newDocCardFragment(config: PrintFormDocCardConfig): DocumentSpfFragment =
        DocumentSpfFragment.newInstance(
            readArgs = config.docModel.toDocumentOpenArgs(),
            htmlContentPath = config.printFormAbsPath
        )
}
