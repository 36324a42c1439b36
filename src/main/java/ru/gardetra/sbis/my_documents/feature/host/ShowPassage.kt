/*
 * Router command that asks to start the passage process for a document.
 */
package ru.gardetra.sbis.my_documents.feature.host

import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData

internal class ShowPassage(
    val docData: DocData
): InternalRouterCommands()
