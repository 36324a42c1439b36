/*
 * Serializable document description accepted by the router and the detail fragment factory; only
 * url and activeEvent have defaults.
 */
package ru.gardetra.sbis.my_documents_decl.my_documents.ui

import java.io.Serializable
import java.util.UUID

data class DocData(

    val uuid: UUID,

    val docType: String,

    val url: String? = null,

    val title: String,

    val activeEvent: UUID? = null,

    val statementInfo: StatementInfo?,

) : Serializable
