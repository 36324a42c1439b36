/*
 * Turns an indexation staff document into one of three detail documents, chosen by the Indexation
 * subtype: plain indexation, change of working-condition class, or change of position accruals.
 * The public StaffDocument.map extension is the entry point and dispatches to a private builder.
 * Every builder fills common info, the start date, the weekday, the employee list and the
 * isSinglePerson flag, then adds its own fields. Employees are converted by the private List
 * mapper, which wraps each one in an Employee and adds formatted rates and sums, using -1.0 for a
 * missing sum.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getFIO
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getIntegerIfFractionPartIsZeroOrFull
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getOnlyDate
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.map
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangeConditionClassDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ChangePositionAccrualsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.IndexationDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.IndexationEmployee
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee
import ru.gardetra.sbis.staffdoc.generated.AccrualList
import ru.gardetra.sbis.staffdoc.generated.Indexation
import ru.gardetra.sbis.staffdoc.generated.IndexationSubType
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Holds no state. Inside this object, a no-argument map() on a list of generated
 * IndexationEmployee resolves to the private mapper below, while AccrualList.map() comes from the
 * imported utils. getAccrualsSum returns the formatted sum only when the mapped accruals report
 * isAccrualSumVisible; otherwise, or when accrualsSum is null, it yields an empty string. Only the
 * plain indexation rate goes through getIntegerIfFractionPartIsZeroOrFull, and employee rates use
 * getRoundedDoubleIfFractionalPartIsZero.
 */
internal object IndexationMapper {
    
    /** Получить сумму всех начислений. */
    private fun AccrualList.getAccrualsSum(): String =
        map().takeIf { it.isAccrualSumVisible }?.accrualsSum?.getRoundedDoubleIfFractionalPartIsZero().orEmpty()
    
    /** Маппер в подробный документ "Индексация". */
    private fun StaffDocument.mapIndexation(
        indexation: Indexation
    ): IndexationDetailDocument =
        IndexationDetailDocument(
            commonInfo = mapCommonInfo(document, cadresDocument.company),
            date = cadresDocument.dateStart.getOnlyDate(),
            weekDay = cadresDocument.dateStartWeekDay.orEmpty(),
            employees = indexation.indexationEmployees.map(),
            rounding = indexation.rounding.orEmpty(),
            indexationType = indexation.indexationType.orEmpty(),
            rate = indexation.rate?.toDouble()?.getIntegerIfFractionPartIsZeroOrFull().orEmpty(), 
            accrualsSum = indexation.accruals?.getAccrualsSum().orEmpty(),
            isSinglePerson = indexation.isSinglePerson
        )
    
    /** Маппер в подробный документ "Изменение класса условий труда". */
    private fun StaffDocument.mapChangeConditionClass(
        indexation: Indexation
    ) : ChangeConditionClassDetailDocument =
        ChangeConditionClassDetailDocument(
            commonInfo = mapCommonInfo(document, cadresDocument.company),
            date = cadresDocument.dateStart.getOnlyDate(),
            weekDay = cadresDocument.dateStartWeekDay.orEmpty(),
            employees = indexation.indexationEmployees.map(),
            conditionClass = indexation.assessment.orEmpty(),
            previousConditionClass = indexation.assessmentPrevious.orEmpty(),
            isSinglePerson = indexation.isSinglePerson,
            accruals = indexation.accruals.map()
        )
    
    /** Маппер в подробный документ "Изменение окладов". */
    private fun StaffDocument.mapChangePositionAccruals(
        indexation: Indexation
    ): ChangePositionAccrualsDetailDocument =
        ChangePositionAccrualsDetailDocument(
            commonInfo = mapCommonInfo(document, cadresDocument.company),
            date = cadresDocument.dateStart.getOnlyDate(),
            weekDay = cadresDocument.dateStartWeekDay.orEmpty(),
            employees = indexation.indexationEmployees.map(),
            accruals = indexation.accruals.map(),
            isSinglePerson = indexation.isSinglePerson
        )

    /** Маппер в подробный документ "Индексация". */
    fun StaffDocument.map(
        indexation: Indexation
    ): MyDocumentsDetailDocument =
        checkNotNull(indexation.subType) {
            "StaffDocument.subType is null!"
        }.run {
            // checkNotNull throws IllegalStateException with the given message when subType is
            // null, so a document without a subtype fails here instead of producing a partial
            // result. Otherwise run exposes the subtype as this for the branch selection.
            when (this) {
                IndexationSubType.INDEXATION -> mapIndexation(indexation)
                IndexationSubType.CONDITION_CLASS -> mapChangeConditionClass(indexation)
                // Both the position-accruals and condition-class builders map accruals with the
                // imported AccrualList.map. Only the condition-class document also carries the
                // current and previous assessment values.
                IndexationSubType.POSITION_ACCRUALS -> mapChangePositionAccruals(indexation)
            }
        }
    
    /** Маппер всех работников в подробном документе "Индексация" / "Изменение класса условий труда" в список [IndexationEmployee]. */
    private fun List<ru.gardetra.sbis.staffdoc.generated.IndexationEmployee>.map(): List<IndexationEmployee> =
        this.map { employee ->
            IndexationEmployee(
                employee = Employee(
                    employeeUuid = employee.personUuid,
                    name = employee.name.getFIO(),
                    department = employee.department,
                    position = employee.position,
                    photoUrl = employee.photoUrl.orEmpty(),
                    personDecoration = employee.personDecoration
                ),
                indexationRate = employee.indexationRate?.toDouble()?.getRoundedDoubleIfFractionalPartIsZero().orEmpty(),
                rate = employee.rate?.toDouble()?.getRoundedDoubleIfFractionalPartIsZero().orEmpty(),
                sum = employee.sum ?: -1.0,
                sumPrevious = employee.sumPrevious ?: -1.0
            )
        }
    
}
