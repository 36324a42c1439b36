/*
 * Holds an additional agreement as an immutable value: the shared fields that
 * AbstractCadresDocument requires, nullable parent document id and UUID, and a list of employees
 * together with the haveMore flag and a nullable remainingEmployees count.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.models

import java.util.UUID

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Employee as AdditionalEmployeeModel
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Модель доп соглашения
 */
data class AdditionalAgreement(
        override val rpDocument: RpDocument,
        override val commonInfo: CommonInfo,
        val regulation: String,
        val parentDocId: Long?,
        val parentDocUuid: UUID?,
        val employees: List<Employee>,
        val haveMore: Boolean,
        val remainingEmployees: Long?
) : AbstractCadresDocument() {
    /**
     * Wraps the shared additional Employee model with its own nullable docId, parentDocUuid and
     * status.
     */
    data class Employee(
            val commonModel: AdditionalEmployeeModel,
            val docId: Long?,
            val parentDocUuid: UUID?,
            val status: Status?
    ) {

        /**
         * Employee.status is nullable, so readers must handle null as well as these five values.
         */
        enum class Status {
            STATUS_DRAFT,
            STATUS_ERROR,
            STATUS_SUCCESS,
            STATUS_FAIL,
            STATUS_ACTIVE
        }
    }
}
