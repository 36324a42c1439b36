/*
 * Supplies the personal documents link-open handler, built by the link opener handler creator of
 * CadresDocumentsPlugin's dependencies and passed those same dependencies.
 */
package ru.gardetra.sbis.cadres_documents

import ru.gardetra.sbis.personal_documents_decl.getPersonalDocumentsLinkOpenerHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

object CadresDocumentsLinkOpenerHandlerProvider : LinkOpenHandler.Provider {

    override fun getLinkOpenHandler(): LinkOpenHandler =
        with(CadresDocumentsPlugin) {
            dependencies.linkOpenerHandlerCreator.getPersonalDocumentsLinkOpenerHandler(dependencies)
        }
}
