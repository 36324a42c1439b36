/*
 * Converts an employee's certificate request between the domain CertificateStatement and the
 * generated CertificateModel, in both directions. getStatement reads a nullable model: it turns
 * the docTypes bit flags into an ordered set of certificate types, turns the benefit into a domain
 * value, and replaces absent strings with empty ones. mapToController goes the other way: it packs
 * the selected types into a new EnumFlags and replaces null strings with empty ones. The copy
 * count and delivery method go through the shared extension helpers getNumberOfCopies,
 * getDeliveryType and getReceiveMethod.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.application.generated.BenefitType as BenefitTypeController
import ru.gardetra.sbis.application.generated.CertificateFlagsFlags
import ru.gardetra.sbis.application.generated.CertificateModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.getDeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.getNumberOfCopies
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.getReceiveMethod
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement.BenefitType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement.CertificateType

/**
 * Вспомогательный объект для преобразования заявления на выдачу справки
 */
internal object CertificateStatementMapper {

    //region Приватные преобразователи типа льгот

    private fun getBenefit(type: BenefitType): BenefitTypeController =
        when(type){
            // Used only by mapToController to turn the domain benefit into the controller enum.
            BenefitType.CHILD_BIRTH -> BenefitTypeController.CHILD_BIRTH
            BenefitType.CHILD_CARE -> BenefitTypeController.CHILD_CARE
        }

    /**
     * Used only by getStatement; the parameter is nullable because model?.benefit is null when the
     * model itself is missing.
     */
    private fun getBenefitType(type: BenefitTypeController?): BenefitType =
        when(type){
            BenefitTypeController.CHILD_BIRTH -> BenefitType.CHILD_BIRTH
            BenefitTypeController.CHILD_CARE -> BenefitType.CHILD_CARE
            // A missing model or a missing benefit both become DEFAULT, so getStatement never gets
            // a null benefit.
            null -> BenefitType.DEFAULT
        }

    //endregion

    //region Приватные преобразователи типа документа

    private fun getCertificateFlag(type: CertificateType): CertificateFlagsFlags =
        when (type) {
            // Each domain type maps to exactly one flag, and getCertificateType below is the
            // inverse. Both whens are exhaustive, so adding a constant to either enum will not
            // compile until the pair is updated.
            CertificateType.NDFL -> CertificateFlagsFlags.NDFL
            CertificateType.SALARY -> CertificateFlagsFlags.SALARY
            CertificateType.POSITION_SALARY -> CertificateFlagsFlags.POSITION_SALARY
            CertificateType.BENEFIT -> CertificateFlagsFlags.BENEFIT
            CertificateType.EXPERIENCE -> CertificateFlagsFlags.EXPERIENCE
            CertificateType.WORKING_CONDITION -> CertificateFlagsFlags.WORKING_CONDITION
            CertificateType.OTHER -> CertificateFlagsFlags.OTHER
        }

    /**
     * Starts from an empty flag value (0L) and appends one flag per selected type. An empty set
     * gives empty flags, and a set such as {NDFL, SALARY} gives flags that contain both NDFL and
     * SALARY.
     */
    private fun getCertificateFlags(set: Set<CertificateType>): EnumFlags<CertificateFlagsFlags> {
        val flags = EnumFlags<CertificateFlagsFlags>(0L)
        set.forEach {
            flags.append(getCertificateFlag(it))
        }
        return flags
    }

    /**
     * Inverse of getCertificateFlag, used when reading selected flags back from the model.
     */
    private fun getCertificateType(flags: CertificateFlagsFlags): CertificateType =
        when (flags) {
            CertificateFlagsFlags.NDFL -> CertificateType.NDFL
            CertificateFlagsFlags.SALARY -> CertificateType.SALARY
            CertificateFlagsFlags.POSITION_SALARY -> CertificateType.POSITION_SALARY
            CertificateFlagsFlags.BENEFIT -> CertificateType.BENEFIT
            CertificateFlagsFlags.EXPERIENCE -> CertificateType.EXPERIENCE
            CertificateFlagsFlags.WORKING_CONDITION -> CertificateType.WORKING_CONDITION
            CertificateFlagsFlags.OTHER -> CertificateType.OTHER
        }

    /**
     * A null flag set counts as having nothing selected, so the check never throws on a missing
     * model.
     */
    private fun EnumFlags<CertificateFlagsFlags>?.isDocTypeSelected(docType: CertificateFlagsFlags): Boolean =
        this?.contains(docType) ?: false

    /**
     * Scans every CertificateFlagsFlags value in declaration order and keeps only those present in
     * the flags. Collecting into a LinkedHashSet makes the result order follow the enum order
     * rather than any order stored in the flags. Null flags give an empty set.
     */
    private fun getCertificateTypes(flags: EnumFlags<CertificateFlagsFlags>?): Set<CertificateType> {
        return flags?.run {
            val documentTypeFlags = CertificateFlagsFlags.values()
            documentTypeFlags.filter { isDocTypeSelected(it) }.mapTo(LinkedHashSet()) { getCertificateType(it) }
        } ?: emptySet()
    }

    //endregion

    /**
     * Вернет преобразованное заявление на выдачу справки
     *
     * @param uuid     - идентификатор заявления
     * @param date     - дата создания заявления
     * @param text     - текст заявления
     * @param model    - источник для мапинга
     */
    fun getStatement(uuid: UUID, date: Date, text: String?, model: CertificateModel?): CertificateStatement =
        CertificateStatement(
            uuid,
            date,
            text,
            getCertificateTypes(model?.docTypes),
            model?.periodNdfl ?: "",
            model?.periodSalary ?: "",
            getBenefitType(model?.benefit),
            model?.other ?: "",
            model?.count.getNumberOfCopies(-1),
            model?.comment ?: "",
            model?.receiveMethod.getDeliveryType(),
            model?.address
        )

    /**
     * Вернет преобразованный контроллер на основе заявления на выдачу справки
     *
     * @param statement - источник для мапинга
     */
    fun mapToController(statement: CertificateStatement): CertificateModel =
        CertificateModel(
            getCertificateFlags(statement.types),
            ArrayList(),
            statement.numberOfCopies,
            statement.purpose,
            statement.deliveryType.getReceiveMethod(),
            statement.emailOrAddress ?: "",
            statement.period2NDFL ?: "",
            getBenefit(statement.benefitType),
            statement.periodSalary ?: "",
            statement.other ?: ""
        )
}
