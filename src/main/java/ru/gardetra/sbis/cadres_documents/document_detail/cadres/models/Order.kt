package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Модель БК для документа-приказа.
 *
 * @property commonInfo основная информация по документу.
 * @property title заголовок.
 * @property text основной текст.
 */
data class Order(
    override val rpDocument: RpDocument,
    override val commonInfo: AbstractCadresDocument.CommonInfo,
    val title: String?,
    val text: String,
) : AbstractCadresDocument()
