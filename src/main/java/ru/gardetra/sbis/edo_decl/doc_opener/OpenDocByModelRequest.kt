package ru.gardetra.sbis.edo_decl.doc_opener

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel

/**
 * Открыть документ по известной модели [docModel].
 */
@Parcelize
class OpenDocByModelRequest(
    val docModel: DocModel,
    override val moduleKey: String? = null
) : OpenDocRequest
