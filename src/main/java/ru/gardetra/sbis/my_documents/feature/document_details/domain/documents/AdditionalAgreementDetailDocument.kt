/*
 * Holds the details of an additional agreement: shared common info, an optional parent document
 * reference by id and UUID, and its employees.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalAgreementDetailDocument(
    override val commonInfo: MyDocumentsDetailCommonInfo,

    val parentDocId: Long?,
    val parentDocUuid: UUID?,

    val employees: List<AdditionalAgreementEmployee>,
    val haveMore: Boolean,
    val remainingEmployees: Long?
) : MyDocumentsDetailDocument()
