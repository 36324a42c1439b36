package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize

/**
 * Model to describe 'certificateOfCompletion' document.
 *
 * @property commonInfo common information.
 * @property isAttachedToStage attach to stage.
 * @property stages stages.
 * @property haveMore have more information.
 */
@Parcelize
data class CertificateOfCompletionDetailDocument(
   override val commonInfo: MyDocumentsDetailCommonInfo,
   val isAttachedToStage: Boolean,
   val stages: List<Unit>,
   val haveMore: Boolean
) : MyDocumentsDetailDocument()
