/*
 * Keeps a certificate statement's editable values in observable fields for data binding, fills
 * them from a document and turns them back into an updated copy. Callbacks registered in init keep
 * dependent fields in step. The delivery type drives the email/address field's state, and three
 * fields feed the delivery text. The type set feeds the many-types flag, and each text edit clears
 * its validation status. getUpdatedDocument builds the copy, refreshes validation statuses and
 * runs document-level checks, returning a Result instead of throwing; hasChanges builds the same
 * copy without checks and compares it with the original. Members not declared here, such as
 * viewMode, are inherited.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.StateObservableField
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.domain.validation.CertificateStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode

/**
 * Обработчик полей заявления на справку, отвечает за их валидацию и значения по умолчанию.
 *
 * @param resourceProvider Провайдер строк
 * @param actionsHandler Делегат для вызова действий
 * @param baseEditor Делегат для обработки общих частей
 */
@ScreenScope
internal class CertificateEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val actionsHandler: StatementActionsHandler,
    private val baseEditor: BaseStatementEditor
) : StatementEditor<CertificateStatement>, BaseStatementEditor by baseEditor {

    /**
     * The document-level check returns an exception or null instead of throwing, so the editor
     * decides when to throw it.
     */
    private val validator = CertificateStatementValidator

    /** Выбранные типы справок */
    val selectedTypes = ObservableField<Set<CertificateStatement.CertificateType>>()

    /** Период для справки 2-НДФЛ */
    val text2NDFL = ObservableString()

    /** Период для справки о заработной плате */
    val textSalary = ObservableString()

    /** Тип пенсии или пособия */
    val benefitType = ObservableField(CertificateStatement.BenefitType.DEFAULT)

    /** Период для справки со свободным текстом */
    val textOther = ObservableString()

    /** Количество экземпляров */
    val textNumberOfCopies = ObservableString()

    /** Назначение справки (куда или для чего) */
    val textPurpose = ObservableString()

    /** Способ получения справки */
    val deliveryType = ObservableField<DeliveryType?>(DeliveryType.DEFAULT)

    /** Электронная почта или адрес в зависимости от типа доставки */
    val emailOrAddress = StateObservableField<String, DeliveryType>(
        "",
        deliveryType.get() ?: DeliveryType.DEFAULT
    ) { "" }

    /** Итоговый текст с указанием способа доставки */
    val deliveryTypeText = ObservableString().apply {
        set(getDeliveryText())
    }

    /** Выбраны ли несколько типов справки */
    val isManyTypesSelected = ObservableField<Boolean>().apply {
        // selectedTypes is still null at this point, so the flag starts null and is first set by
        // ManyTypesSelectedObserver when a type set arrives.
        selectedTypes.get()?.size?.let { set(it > 1) }
    }

    /**
     * Вернуть текст с указанием способа доставки.
     */
    internal fun getDeliveryText(): String {
        // Runs once while deliveryTypeText is initialised, which works because the three fields it
        // reads are declared above it, and again through DeliveryTextObserver on each change; a
        // null delivery type falls back to the default.
        return getDeliveryTypeText(
            resourceProvider = resourceProvider,
            type = deliveryType.get() ?: DeliveryType.DEFAULT,
            mailOrEmail = emailOrAddress.get(),
            numberOfCopies = textNumberOfCopies.get()
        )
    }

    /** Статус валидации поля 2-НДФЛ */
    val text2NDFLValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** Статус валидации поля по зарплате */
    val textSalaryValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** Статус валидации поля со свободным текстом */
    val textOtherValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** Статус валидации поля с целью справки */
    val textPurposeValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * Runs after every field above is initialised, so each observer receives a built field; the
     * callbacks stay registered for the editor's whole life.
     */
    init {
        // A null delivery type is ignored by the observer, so the email/address field keeps its
        // previous state.
        deliveryType.addOnPropertyChangedCallback(DeliveryStateObserver(newField = emailOrAddress))
        deliveryTypeText.apply {
            // Each of the three sources gets its own observer, and each one rebuilds the whole
            // text, so a change in any of them refreshes deliveryTypeText.
            listOf(deliveryType, textNumberOfCopies, emailOrAddress).forEach { observable ->
                observable.addOnPropertyChangedCallback(DeliveryTextObserver(deliveryTypeText = this, editor = this@CertificateEditor))
            }
        }
        selectedTypes.addOnPropertyChangedCallback(ManyTypesSelectedObserver(newField = isManyTypesSelected))
        // These resets make an error shown by updateValidationStatus disappear as soon as the user
        // edits that field.
        text2NDFL.addOnPropertyChangedCallback(Text2NDFLValidationResetObserver(validationStatus = text2NDFLValidationStatus))
        textSalary.addOnPropertyChangedCallback(TextSalaryValidationResetObserver(validationStatus = textSalaryValidationStatus))
        textOther.addOnPropertyChangedCallback(TextOtherValidationResetObserver(validationStatus = textOtherValidationStatus))
        textPurpose.addOnPropertyChangedCallback(TextPurposeValidationResetObserver(validationStatus = textPurposeValidationStatus))
        // The type check skips the redraw when the set is cleared to null.
        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when ((sender as ObservableField<*>).get()) {
                    is Set<*> -> actionsHandler.updateScreen()
                }
            }
        })
        // Same guard for the inherited view mode: only a non-null mode asks for a redraw.
        viewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when ((sender as ObservableField<*>).get()) {
                    is ViewMode -> actionsHandler.updateScreen()
                }
            }
        })
    }

    /**
     * A null selection counts as nothing selected.
     */
    fun isAnySelected(): Boolean {
        return selectedTypes.get()?.isNotEmpty() ?: false
    }

    /**
     * Tells each period check whether its own certificate type is chosen.
     */
    private fun isTypeSelected(type: CertificateStatement.CertificateType): Boolean {
        return selectedTypes.get()?.contains(type) ?: false
    }

    /**
     * Обновить состояние валидации в соответствии с текущим состоянием документа.
     */
    private fun updateValidationStatus() {
        text2NDFLValidationStatus.set(
            validator.getExceptionIfNdflNotValid(isTypeSelected(CertificateStatement.CertificateType.NDFL), text2NDFL.get()).getValidationStatus()
        )
        textSalaryValidationStatus.set(
            validator.getExceptionIfSalaryNotValid(isTypeSelected(CertificateStatement.CertificateType.SALARY), textSalary.get()).getValidationStatus()
        )
        textOtherValidationStatus.set(
            validator.getExceptionIfOtherNotValid(isTypeSelected(CertificateStatement.CertificateType.OTHER), textOther.get()).getValidationStatus()
        )
        // The purpose check takes no selection flag, so the purpose is checked whatever types are
        // chosen, and its status mapping uses resourceProvider.
        textPurposeValidationStatus.set(
            validator.getExceptionIfPurposeNotValid(textPurpose.get()).getValidationStatus(resourceProvider)
        )
    }

    /**
     * Результат валидации документа.
     *
     * @param originalDocument исходное заявление
     */
    override fun getUpdatedDocument(originalDocument: CertificateStatement): Result<CertificateStatement> {
        // Every Throwable, including ResourceException and the IllegalStateException from
        // checkNotNull, ends as Result.Failure, so nothing propagates to the caller.
        return try {
            // Fails before any trimming, so in this case the field statuses are left as they were.
            if (!isAnySelected()) {
                throw ResourceException(R.string.my_documents_statements_error_nothing_selected)
            }
            // Statuses are updated before document-level validation, so field errors are shown
            // even when the document check fails too. Trimming writes the texts back and resets
            // their statuses, so the statuses are set after it.
            val updatedDocumentWithoutValidation = try {
                getUpdatedDocumentWithoutValidation(originalDocument)
            } finally {
                // Being in finally, this also runs when building the copy throws, for example on a
                // null delivery type.
                updateValidationStatus()
            }

            // A returned exception is rethrown only to be caught below and wrapped.
            validator.getExceptionIfDocumentNotValid(updatedDocumentWithoutValidation)?.let {
                throw it
            }
            // The success value carries the trimmed texts.
            Result.Success(updatedDocumentWithoutValidation)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * It also writes the trimmed email/address back into its field, so calling it, even from
     * hasChanges, can change what the field shows.
     */
    private fun getUpdatedDocumentWithoutValidation(document: CertificateStatement): CertificateStatement {
        val period2NDFL = text2NDFL.trimAndGet().keepNullIfEmpty(document.period2NDFL)
        val periodSalary = textSalary.trimAndGet().keepNullIfEmpty(document.periodSalary)
        val other = textOther.trimAndGet().keepNullIfEmpty(document.other)
        val purpose = textPurpose.trimAndGet()
        val emailStr = emailOrAddress.get().trim().also { emailOrAddress.set(it) }
        val emailOrAddressValue = emailStr.keepNullIfEmpty(document.emailOrAddress)
        // An empty or non-numeric count becomes -1; toInt does not trim, so " 3" also gives -1,
        // and updateDocumentValues shows -1 as an empty field.
        val count = try {
            textNumberOfCopies.get().toInt()
        } catch (e: NumberFormatException) {
            -1
        }
        // A null field throws IllegalStateException here, for example before updateDocumentValues
        // has run; both callers catch it.
        val types = checkNotNull(selectedTypes.get())
        val benefit = checkNotNull(benefitType.get())
        val delivery = checkNotNull(deliveryType.get())
        // copy keeps every property of the original that is not listed here.
        return document.copy(
            types = types,
            period2NDFL = period2NDFL,
            periodSalary = periodSalary,
            benefitType = benefit,
            other = other,
            numberOfCopies = count,
            purpose = purpose,
            deliveryType = delivery,
            emailOrAddress = emailOrAddressValue
        )
    }

    /**
     * Внести в делегат данные из заявления.
     *
     * @param document текущее заявление
     */
    override fun updateDocumentValues(document: CertificateStatement) {
        // Each set fires the callbacks registered in init when the value changes: statuses reset,
        // a redraw is requested, and the many-types flag and delivery text are recomputed.
        selectedTypes.set(document.types)
        text2NDFL.set(document.period2NDFL ?: "")
        textSalary.set(document.periodSalary ?: "")
        benefitType.set(document.benefitType)
        textOther.set(document.other ?: "")
        // -1 marks an unset count and is shown empty; a count of 2 becomes "2".
        textNumberOfCopies.set(if (document.numberOfCopies == -1) "" else document.numberOfCopies.toString())
        textPurpose.set(document.purpose)
        // Set before the address, so the state switch this triggers happens before the document's
        // address is written into the field.
        deliveryType.set(document.deliveryType)
        emailOrAddress.set(document.emailOrAddress ?: "")
    }

    /**
     * Builds the copy without validation and compares it with equals; if building fails, for
     * example on a null type set, it reports no changes.
     */
    override fun hasChanges(document: CertificateStatement): Boolean {
        val result: Result<CertificateStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> document != result.value
            is Result.Failure -> false
        }
    }
}
