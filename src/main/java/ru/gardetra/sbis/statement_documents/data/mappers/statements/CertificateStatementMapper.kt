/*
 * Translates a certificate request between the domain CertificateStatement and the generated
 * CertificateModel carried by an Application. Benefit and certificate kinds are converted by
 * paired when-translations, one for each direction, and the domain's set of certificate types is
 * packed into, or unpacked from, an EnumFlags bitset. mapToControllerModel fills the model, sets
 * it on a fresh Application and passes that to createApplicationDocument together with the
 * StatementDocument. mapToEntity goes the other way, reading the UUID and date from the document
 * and every other field from its certificate model.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.BenefitType
import ru.gardetra.sbis.staffdoc.generated.CertificateFlagsFlags
import ru.gardetra.sbis.staffdoc.generated.CertificateModel
import ru.gardetra.sbis.statement_documents.data.mappers.getDeliveryType
import ru.gardetra.sbis.statement_documents.data.mappers.getNumberOfCopies
import ru.gardetra.sbis.statement_documents.data.mappers.getReceiveMethod
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement

/**
 * Маппер заявления на получение справки.
 */
internal object CertificateStatementMapper : StatementMapper<CertificateStatement> {

    /**
     * A null benefit, meaning the model carries none, falls back to the domain DEFAULT.
     */
    private fun getBenefitType(benefit: BenefitType?) = when (benefit) {
        BenefitType.CHILD_BIRTH -> CertificateStatement.BenefitType.CHILD_BIRTH
        BenefitType.CHILD_CARE -> CertificateStatement.BenefitType.CHILD_CARE
        null -> CertificateStatement.BenefitType.DEFAULT
    }

    /**
     * Has no null or fallback branch: every domain benefit type maps to a model value, so the
     * model always receives a benefit.
     */
    private fun getBenefit(benefitType: CertificateStatement.BenefitType) = when (benefitType) {
        CertificateStatement.BenefitType.CHILD_BIRTH -> BenefitType.CHILD_BIRTH
        CertificateStatement.BenefitType.CHILD_CARE -> BenefitType.CHILD_CARE
    }

    /**
     * A null flag set counts as selecting nothing.
     */
    private fun isDocTypeSelected(docTypes: EnumFlags<CertificateFlagsFlags>?, type: CertificateFlagsFlags) =
        if (docTypes != null) docTypes.contains(type)
        else false

    /**
     * Pairs one to one with getCertificateFlag below; neither when has an else branch, so a new
     * entry in either enum stops compilation until it is mapped in both directions.
     */
    private fun getCertificateType(type: CertificateFlagsFlags) = when (type) {
        CertificateFlagsFlags.NDFL -> CertificateStatement.CertificateType.NDFL
        CertificateFlagsFlags.SALARY -> CertificateStatement.CertificateType.SALARY
        CertificateFlagsFlags.POSITION_SALARY -> CertificateStatement.CertificateType.POSITION_SALARY
        CertificateFlagsFlags.BENEFIT -> CertificateStatement.CertificateType.BENEFIT
        CertificateFlagsFlags.EXPERIENCE -> CertificateStatement.CertificateType.EXPERIENCE
        CertificateFlagsFlags.WORKING_CONDITION -> CertificateStatement.CertificateType.WORKING_CONDITION
        CertificateFlagsFlags.OTHER -> CertificateStatement.CertificateType.OTHER
    }

    private fun getCertificateFlag(type: CertificateStatement.CertificateType) = when (type) {
        CertificateStatement.CertificateType.NDFL -> CertificateFlagsFlags.NDFL
        CertificateStatement.CertificateType.SALARY -> CertificateFlagsFlags.SALARY
        CertificateStatement.CertificateType.POSITION_SALARY -> CertificateFlagsFlags.POSITION_SALARY
        CertificateStatement.CertificateType.BENEFIT -> CertificateFlagsFlags.BENEFIT
        CertificateStatement.CertificateType.EXPERIENCE -> CertificateFlagsFlags.EXPERIENCE
        CertificateStatement.CertificateType.WORKING_CONDITION -> CertificateFlagsFlags.WORKING_CONDITION
        CertificateStatement.CertificateType.OTHER -> CertificateFlagsFlags.OTHER
    }

    /**
     * Walks every CertificateFlagsFlags entry in declaration order and keeps those present in the
     * bitset; for example, flags holding NDFL and BENEFIT yield the set {NDFL, BENEFIT}. A null
     * bitset gives an empty set rather than null.
     */
    private fun getCertificateTypes(docTypes: EnumFlags<CertificateFlagsFlags>?): Set<CertificateStatement.CertificateType> = docTypes
        ?.let { flags ->
            mutableSetOf<CertificateStatement.CertificateType>().apply {
                CertificateFlagsFlags.entries.forEach { type ->
                    if (isDocTypeSelected(flags, type)) add(getCertificateType(type))
                }
            }
        } ?: emptySet()

    /**
     * Starts from EnumFlags built with 0L and appends one flag for each domain type in the set.
     */
    private fun getCertificateFlags(types: Set<CertificateStatement.CertificateType>) =
        EnumFlags<CertificateFlagsFlags>(0L).apply {
            types.forEach { type ->
                append(getCertificateFlag(type))
            }
        }

    override fun mapToControllerModel(document: StatementDocument, statement: CertificateStatement): ApplicationDocument {
        val application = Application().apply {
            // multiComment (the PFR detail numbers) is always sent empty, and null optional strings are sent as empty
            // strings.
            setValue(CertificateModel(
                docTypes = getCertificateFlags(statement.types),
                multiComment = arrayListOf(),
                count = statement.numberOfCopies,
                comment = statement.purpose,
                receiveMethod = statement.deliveryType.getReceiveMethod(),
                address = statement.emailOrAddress ?: "",
                periodNdfl = statement.period2NDFL ?: "",
                benefit = getBenefit(statement.benefitType),
                periodSalary = statement.periodSalary ?: "",
                other = statement.other ?: ""
            ))
        }
        return application.createApplicationDocument(document)
    }


    /**
     * The document UUID and date come from getUuidAndDate on the outer document, while the
     * remaining fields are read from the certificate model; strings are passed through as read,
     * without the empty-string substitution applied in mapToControllerModel.
     */
    override fun mapToEntity(model: ApplicationDocument) = with(model) {
        val (id, date) = getUuidAndDate()
        // Throws IllegalArgumentException when the application carries no certificate model. The
        // inner with makes that model the receiver, so model.title is written out to reach the
        // outer document's title.
        with(requireNotNull(application.fieldCertificateModel)) {
            CertificateStatement(
                documentUUID = id,
                documentDate = date,
                documentTitle = model.title,
                types = getCertificateTypes(docTypes),
                period2NDFL = periodNdfl,
                periodSalary = periodSalary,
                benefitType = getBenefitType(benefit),
                other = other,
                numberOfCopies = count.getNumberOfCopies(-1),
                purpose = comment,
                deliveryType = receiveMethod.getDeliveryType(),
                emailOrAddress = address
            )
        }
    }

}
