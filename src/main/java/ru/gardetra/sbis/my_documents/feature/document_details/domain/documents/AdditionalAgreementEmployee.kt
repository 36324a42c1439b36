/*
 * Pairs a shared Employee model with that employee's own nullable document id, parent document
 * UUID and status, parcelable through @Parcelize.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee

@Parcelize
data class AdditionalAgreementEmployee(
    val commonModel: Employee,

    val docId: Long?,
    val parentDocUuid: UUID?,
    val status: EmployeeDocStatus?
): Parcelable
