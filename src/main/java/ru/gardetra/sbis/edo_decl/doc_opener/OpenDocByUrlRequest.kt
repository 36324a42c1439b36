package ru.gardetra.sbis.edo_decl.doc_opener

import kotlinx.parcelize.Parcelize

/**
 * Открыть документ по ссылке [docUrl]: тип документа определяется по ней.
 */
@Parcelize
class OpenDocByUrlRequest(
    val docUrl: String,
    val docTitle: String,
    override val moduleKey: String? = null
) : OpenDocRequest
