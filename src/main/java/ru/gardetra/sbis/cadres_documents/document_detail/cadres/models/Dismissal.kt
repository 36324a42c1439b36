/*
 * Models a dismissal cadres document, adding fire date, week date, stated and real reasons and
 * experience, all as plain strings.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import ru.gardetra.sbis.docflow.generated.RpDocument

data class Dismissal(
    override val rpDocument: RpDocument,
    override val commonInfo: AbstractCadresDocument.CommonInfo,
    val fireDate: String,
    val fireWeekDate: String,
    val reason: String,
    val realReason: String,
    val experience: String
) : AbstractCadresDocument()
