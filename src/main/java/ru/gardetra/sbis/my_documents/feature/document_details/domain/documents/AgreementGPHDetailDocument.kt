/*
 * Describes an agreement detail document with common info, a stage-attachment flag, one of four
 * kinds and its stages.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementGPHDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,

    val isAttachedToStage: Boolean,
    val type: Type,
    val stages: List<Unit>,
    val haveMore: Boolean
) : MyDocumentsDetailDocument() {

    enum class Type {
        ONCE, STAGES, MONTHLY, ADVANCE
    }
}
