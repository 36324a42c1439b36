/*
 * Router command that asks to open the detail screen of a document.
 */
package ru.gardetra.sbis.my_documents.feature.host

import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData

internal class ShowDocDetailScreen(
    val docData: DocData
) : InternalRouterCommands()
