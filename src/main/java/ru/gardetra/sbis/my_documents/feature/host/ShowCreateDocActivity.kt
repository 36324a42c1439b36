/*
 * Router command that asks to start the creation flow for a given CreateDocType.
 */
package ru.gardetra.sbis.my_documents.feature.host

import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.CreateDocType

internal class ShowCreateDocActivity(
    val docType: CreateDocType
) : InternalRouterCommands()
