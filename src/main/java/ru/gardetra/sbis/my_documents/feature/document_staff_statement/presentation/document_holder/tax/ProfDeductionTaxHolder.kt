/*
 * Holds editable number, date and amount strings for a professional tax deduction statement and
 * moves them between the UI and the statement object. updateDocumentValues fills the fields from a
 * statement. getUpdatedDocumentWithoutValidation copies the fields back into a statement.
 * getUpdatedDocument also runs the validator and publishes a status for each field. Callbacks
 * registered in init reset each status when its field is edited.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ProfDeductionTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.ProfDeductionStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.validationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Класс-холдер для профессионального вычета налога.
 *
 * @property resourceProvider поставщик строковых ресурсов
 */
@FragmentScope
class ProfDeductionTaxHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    attachmentCardListViewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<ProfDeductionTaxStatement>(
    attachmentCardListViewer,
    additionalFieldsComponent,
    additionalFieldsHelper
) {

    private val validator = ProfDeductionStatementValidator

    /**
     * Номер документа.
     */
    val number = ObservableString()

    /**
     * Дата действия документа.
     */
    val date = ObservableString()

    /**
     * Сумма.
     */
    val amount = ObservableString()

    // Состояние валидации номера документа.
    val numberValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(
            ValidationStatus.Default("")
        )

    // Состояние валидации даты начинания действия документа.
    val dateValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(
            ValidationStatus.Default("")
        )

    // Состояние валидации суммы
    val amountValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(
            ValidationStatus.Default("")
        )

    /**
     * Each field gets its own callback bound to its own status, so editing one field clears only
     * that field's error.
     */
    init {
        number.addOnPropertyChangedCallback(
            NumberValidationStatusCallback(
                numberValidationStatus
            )
        )
        date.addOnPropertyChangedCallback(DateValidationStatusCallback(dateValidationStatus))
        amount.addOnPropertyChangedCallback(AmountValidationStatusCallback(amountValidationStatus))
    }

    /**
     * Number and date statuses are overwritten from the validator's result on every call, but the
     * amount status is set only when an amount error exists, so an earlier amount status otherwise
     * stays.
     */
    private fun updateValidationStatus(statement: ProfDeductionTaxStatement) {
        numberValidationStatus.set(validator.getExceptionIfNumberNotValid(statement.number).validationStatus)
        dateValidationStatus.set(validator.getExceptionIfDateNotValid(statement.date).validationStatus)
        // An invalid null amount sets only the error status, while an invalid non-null amount also
        // has its displayed text replaced.
        validator.getExceptionIfAmountNotValid(statement.amount)?.let {
            amountValidationStatus.set(it.validationStatus)
            // Недопустимая сумма заменяется максимальным значением
            if (statement.amount != null) amount.set(formatAmount(9.99999999999E9))
        }
    }

    override fun updateDocumentValues(statement: AbstractStatement) {
        // Statements of any other type are ignored, and the fields keep their values.
        if (statement !is ProfDeductionTaxStatement) return
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_tax_prof_deduction_title))
        // These sets can fire the callbacks registered in init, which reset the statuses to
        // default.
        number.set(statement.number)
        date.set(statement.date?.formatDateShort() ?: "")
        amount.set(formatAmount(statement.amount))
    }

    override fun documentStatement(document: StatementDocument): ProfDeductionTaxStatement {
        // A document holding any other statement type makes this cast throw ClassCastException.
        return document.statement as ProfDeductionTaxStatement
    }

    override fun getUpdatedDocument(statement: ProfDeductionTaxStatement): Result<ProfDeductionTaxStatement> {
        // The lambda's statement parameter shadows the method argument, so validation checks the
        // statement that checkResult passes in.
        return getUpdatedDocumentWithoutValidation(statement).checkResult { statement ->
            try {
                // Statuses are published before the overall check, so the fields show their errors
                // even when the result is a Failure.
                updateValidationStatus(statement)
                // A non-null exception is thrown and caught just below, which turns it into a
                // Failure, while null yields Success.
                validator.getExceptionIfDocumentNotValid(statement)
                    ?.let { throw it } ?: Result.Success(statement)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
    }

    override fun getUpdatedDocumentWithoutValidation(statement: ProfDeductionTaxStatement): Result<ProfDeductionTaxStatement> {
        return try {
            // copy keeps the other properties of the incoming statement and replaces only number,
            // date and amount.
            Result.Success(
                statement.copy(
                    number = number.get(),
                    date = date.parseDate(),
                    amount = amount.get().getAmount()
                )
            )
        } catch (e: Throwable) {
            // Anything thrown while building the copy, such as during the date or amount
            // conversion, is returned as a Failure instead of propagating.
            Result.Failure(e)
        }
    }
}
