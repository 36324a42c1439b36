/*
 * Holds the form state of a professional tax deduction declaration as observable fields, with one
 * validation status per field. updateDocumentValues fills the fields from a statement.
 * getUpdatedDocument copies the fields into the original statement, sets the statuses and wraps
 * the outcome in a Result. hasChanges compares the same copy, built without validation, against
 * the given statement. Callbacks added when the fields are created keep dateString in step with
 * date and reset a field's status once its text changes.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement
import ru.gardetra.sbis.statement_documents.domain.validation.ProfDeductionStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.formatAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort
import ru.gardetra.sbis.statement_documents.presentation.editors.getAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus

/**
 * Редактор декларации на профессиональный налоговый вычет.
 * @param resourceProvider провайдер ресурсов
 */
@ScreenScope
internal class ProfDeductionTaxEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : BaseStatementEditor by baseEditor, StatementEditor<ProfDeductionTaxStatement> {

    private val validator = ProfDeductionStatementValidator

    /** Номер декларации. */
    val number = ObservableString()

    /** Дата декларации. */
    val date = ObservableField<Date?>()

    /** Строковое представление даты декларации. */
    val dateString = ObservableField<String>().apply {
        // Only a date that is already set is formatted here; later changes, including a reset to
        // null, reach dateString through DateStringCallback.
        date.get()?.let { set(it.formatDateShort()) }
        date.addOnPropertyChangedCallback(DateStringCallback(this))
    }

    /** Заявленная сумма. */
    val amount = ObservableString()

    /** Статус проверки корректности заполнения поля номера декларации. */
    val numberValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
        number.addOnPropertyChangedCallback(NumberStatusResetCallback(this))
    }

    /** Статус проверки корректности заполнения поля даты декларации. */
    val dateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
        // This status listens to dateString rather than date, so choosing a new date resets it
        // after the text is reformatted; dateString must therefore be created first.
        dateString.addOnPropertyChangedCallback(DateStatusResetCallback(this))
    }

    /** Статус проверки корректности заполнения поля суммы. */
    val amountValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
        amount.addOnPropertyChangedCallback(AmountStatusResetCallback(this))
    }

    /**
     * The amount is kept as formatted text, and setting date also rewrites dateString through its
     * callback.
     */
    override fun updateDocumentValues(document: ProfDeductionTaxStatement) {
        number.set(document.number)
        date.set(document.date)
        amount.set(formatAmount(document.amount))
    }

    /**
     * If building the copy throws, for example while turning the amount text into a number, the
     * form counts as unchanged.
     */
    override fun hasChanges(document: ProfDeductionTaxStatement): Boolean = document.runCatching {
        getUpdatedDocumentWithoutValidation(this)
    }.fold(
        onSuccess = { it != document },
        onFailure = { false }
    )

    /**
     * copy keeps every field of the original that the form does not edit, such as maxAmount.
     */
    private fun getUpdatedDocumentWithoutValidation(
        document: ProfDeductionTaxStatement
    ) = document.copy(
        number = number.get(),
        date = date.get(),
        amount = amount.get().getAmount()
    )

    /**
     * The number and date statuses are overwritten on every call, while the amount status is set
     * only when the validator returns an exception.
     */
    private fun updateValidationStatus(result: ProfDeductionTaxStatement) {
        numberValidationStatus.set(validator.getExceptionIfNumberNotValid(result.number).getValidationStatus())
        dateValidationStatus.set(validator.getExceptionIfDateNotValid(result.date).getValidationStatus())
        result.maxAmount.let { maxAmount ->
            validator.getExceptionIfAmountNotValid(result.amount, maxAmount)?.let { exception ->
                amountValidationStatus.set(exception.getValidationStatus())
                // A non-empty invalid amount is replaced with the formatted maxAmount, while an
                // empty one keeps its text.
                if (result.amount != null) amount.set(formatAmount(maxAmount))
            }
        }
    }

    override fun getUpdatedDocument(originalDocument: ProfDeductionTaxStatement): Result<ProfDeductionTaxStatement> =
        try {
            Result.Success(
                getUpdatedDocumentWithoutValidation(originalDocument).also { doc ->
                    updateValidationStatus(doc)
                    // Field statuses are already set at this point, so the form shows its errors
                    // even when a Failure is returned.
                    validator.getExceptionIfDocumentNotValid(doc)?.let { exception ->
                        throw exception
                    }
                }
            )
        } catch (e: Throwable) {
            // Any Throwable is caught, so parsing errors and the validator's exception both become
            // a Failure.
            Result.Failure(e)
        }
}
