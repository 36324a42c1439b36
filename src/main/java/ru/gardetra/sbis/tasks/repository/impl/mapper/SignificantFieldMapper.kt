/*
 * Translates probable significant task fields between the generated enum and the domain
 * SignificantField. It pairs the seven constants by equal name in both directions.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.list.SignificantField
import ru.gardetra.sbis.tasks.generated.ProbableSignificantFields

internal class SignificantFieldMapper : BaseMapper<ProbableSignificantFields, SignificantField>() {

    /**
     * Because this when is used as an expression, it must cover every ProbableSignificantFields
     * constant, so adding one without a branch fails to compile; a new SignificantField constant
     * is not caught here.
     */
    override fun map(fields: ProbableSignificantFields): SignificantField = when (fields) {
        ProbableSignificantFields.ADDITIONAL_FIELDS -> SignificantField.ADDITIONAL_FIELDS
        ProbableSignificantFields.ATTACHMENTS -> SignificantField.ATTACHMENTS
        ProbableSignificantFields.DESCRIPTION -> SignificantField.DESCRIPTION
        ProbableSignificantFields.EXECUTORS -> SignificantField.EXECUTORS
        ProbableSignificantFields.MILESTONES -> SignificantField.MILESTONES
        ProbableSignificantFields.REGULATION -> SignificantField.REGULATION
        ProbableSignificantFields.TERM -> SignificantField.TERM
    }

    class ToController : BaseMapper<SignificantField, ProbableSignificantFields>()  {

        /**
         * This reverse table must mirror the one above. A missing constant stops compilation, but
         * a wrong pairing would not, so keep both tables in step.
         */
        override fun map(field: SignificantField): ProbableSignificantFields = when (field) {
            SignificantField.ADDITIONAL_FIELDS -> ProbableSignificantFields.ADDITIONAL_FIELDS
            SignificantField.ATTACHMENTS -> ProbableSignificantFields.ATTACHMENTS
            SignificantField.DESCRIPTION -> ProbableSignificantFields.DESCRIPTION
            SignificantField.EXECUTORS -> ProbableSignificantFields.EXECUTORS
            SignificantField.MILESTONES -> ProbableSignificantFields.MILESTONES
            SignificantField.REGULATION -> ProbableSignificantFields.REGULATION
            SignificantField.TERM -> ProbableSignificantFields.TERM
        }
    }
}
