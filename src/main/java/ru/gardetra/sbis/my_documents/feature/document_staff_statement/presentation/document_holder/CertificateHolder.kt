/*
 * Keeps the editable state of a certificate statement form in data-binding observable fields,
 * fills them from a CertificateStatement and builds an updated copy of the statement from them.
 * The init block links the fields through property-changed callbacks. Delivery type switches the
 * state of the email/address field, and three fields recompute the delivery summary text. Selected
 * types drive the many-types flag and attachment visibility, and editing any of four text fields
 * clears that field's validation status. updateDocumentValues loads values,
 * getUpdatedDocumentWithoutValidation reads them back, and getUpdatedDocument also refreshes field
 * statuses and runs the whole-document check, returning errors as Result.Failure.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement.BenefitType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement.CertificateType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.CertificateStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getDeliveryTypeText
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_archs.utils.StateObservableField
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Класс, обрабатывающий работу с документом "Служебное заявление"  на справку (на создании и редактировании).
 *
 * @property resourceProvider провайдер строковых ресурсов.
 */
@FragmentScope
class CertificateHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    viewer: AttachmentCardListViewer,
    component: AdditionalFieldsComponent,
    helper: AdditionalFieldsHelper
) : BaseDocumentHolder<CertificateStatement>(viewer, component, helper) {

    /**
     * The validator is referenced as a value, not constructed. The same object supplies the
     * per-field checks in updateValidationStatus and the whole-document check in
     * getUpdatedDocument.
     */
    private val validator = CertificateStatementValidator

    /**
     * Выбранные типы справок.
     */
    val selectedTypes: ObservableField<Set<CertificateType>> = ObservableField()

    /**
     * Период для справки 2-НДФЛ.
     */
    val text2NDFL = ObservableString()

    /**
     * Период для тредставления по месту требования.
     */
    val textSalary = ObservableString()

    /**
     * Тип льготы для пенсии.
     */
    val benefitType: ObservableField<BenefitType> = ObservableField(BenefitType.DEFAULT)

    /**
     * Написанный текст в поле "Другое".
     */
    val textOther = ObservableString()

    /**
     * Количество копий.
     */
    val textNumberOfCopies = ObservableString()

    /**
     * Цель получения справки.
     */
    val textPurpose = ObservableString()

    /**
     * Тип доставки документа.
     */
    val deliveryType: ObservableField<DeliveryType> = ObservableField(DeliveryType.DEFAULT)

    /**
     * Почта или адрес получателя.
     */
    val emailOrAddress: StateObservableField<String, DeliveryType> =
        run {
            // пустое значение поля адреса/почты
            val emptyValue: () -> String = { "" }
            // deliveryType is declared above this property, so its value already exists here and
            // the initial state is DeliveryType.DEFAULT. The mapper is the same lambda that gives
            // the empty initial value.
            StateObservableField(
                initialValue = emptyValue(),
                initialState = deliveryType.get() ?: DeliveryType.DEFAULT,
                stateMapper = emptyValue
            )
        }

    /**
     * Текст описания способа доставки.
     */
    val deliveryTypeText: ObservableString =
        ObservableString().apply { set(getDeliveryText()) }

    /**
     * Отображать ли выбор по печати справки под каждый тип отдельно.
     */
    val isManyTypesSelected: ObservableField<Boolean> = ObservableField()

    /**
     * Статус валидации для поля [text2NDFL].
     */
    val text2NDFLValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /**
     * Статус валидации для поля [textSalary].
     */
    val textSalaryValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /**
     * Статус валидации для поля [textOther].
     */
    val textOtherValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /**
     * Статус валидации для поля [textPurpose].
     */
    val textPurposeValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /**
     * Runs after every property initializer above, so all fields referenced by the callbacks
     * already exist. A callback fires only when its field notifies a change.
     */
    init {
        //синхронизируем тип доставки с полем для адреса или почты
        deliveryType.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                // This callback is registered only on deliveryType, so the cast holds. A null or
                // non-DeliveryType value is skipped by the safe cast, so changeState never
                // receives null.
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? DeliveryType }
                        ?.let { emailOrAddress.changeState(it) }
                }
            })

        //при любом изменении ранее связанных полей заново отрисовываем их итог
        listOf(deliveryType, textNumberOfCopies, emailOrAddress)
            .forEach {
                // Each of the three fields gets its own callback. Any change recomputes the
                // summary from the current values of all three, so it doesn't matter which one
                // changed or in what order they were set.
                it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // When updateDocumentValues sets copies, delivery type and address in
                        // turn, the text is rebuilt after each set. The last rebuild reflects all
                        // of them.
                        deliveryTypeText.set(getDeliveryText())
                    }
                })
            }

        // At construction selectedTypes has no value, so this sets nothing and isManyTypesSelected
        // stays null until the first set. For example, {NDFL, SALARY} has size 2 and gives true,
        // while a single type gives false.
        selectedTypes.get()?.let { isManyTypesSelected.set(it.size > 1) }
        selectedTypes.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                // A null value or a non-Set value leaves the flag unchanged instead of resetting
                // it.
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? Set<*> }
                        ?.let { isManyTypesSelected.set(it.size > 1) }
                }
            })

        // Editing a period or text field resets its status to Default(""), which clears any error
        // shown earlier. Errors only reappear on the next updateValidationStatus call from
        // getUpdatedDocument.
        text2NDFL.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? String }
                        ?.let { text2NDFLValidationStatus.set(ValidationStatus.Default("")) }
                }
            }
        )
        textSalary.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? String }
                        ?.let { textSalaryValidationStatus.set(ValidationStatus.Default("")) }
                }
            }
        )
        textOther.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? String }
                        ?.let { textOtherValidationStatus.set(ValidationStatus.Default("")) }
                }
            }
        )
        textPurpose.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? String }
                        ?.let { textPurposeValidationStatus.set(ValidationStatus.Default("")) }
                }
            }
        )

        // Second callback on selectedTypes. isAddAttachmentsVisible comes from the base holder. An
        // empty set hides adding attachments, any non-empty set shows it, and a null value leaves
        // it as it is.
        selectedTypes.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    (observable as ObservableField<*>).get()
                        .let { it as? Set<*> }
                        ?.let { isAddAttachmentsVisible.set(!it.isEmpty()) }
                }
            }
        )
    }

    /**
     * Вернуть текст способа доставки и его дополнение.
     */
    private fun getDeliveryText(): String =
        getDeliveryTypeText(
            provider = resourceProvider,
            type = deliveryType.get() ?: DeliveryType.DEFAULT,
            email = emailOrAddress.get(),
            numberOfCopies = textNumberOfCopies.get()
        )

    /**
     * Вернёт true, если выбран указанный тип [type].
     */
    private fun isTypeSelected(type: CertificateType): Boolean =
        selectedTypes.get()?.contains(type) ?: false

    /**
     * Обновляет статусы валидации полей.
     */
    private fun updateValidationStatus() {
        // The 2-NDFL, salary and "other" fields are checked only when their certificate type is in
        // the selected set. If no set has been loaded, isTypeSelected returns false for every
        // type, so those checks are off.
        text2NDFLValidationStatus.set(
            validator.getExceptionIfNdflNotValid(
                isNeedNdflValidate = isTypeSelected(CertificateType.NDFL),
                ndflPeriod = text2NDFL.get()
            ).getValidationStatus()
        )

        textSalaryValidationStatus.set(
            validator.getExceptionIfSalaryNotValid(
                isNeedSalaryValidate = isTypeSelected(CertificateType.SALARY),
                salaryPeriod = textSalary.get()
            ).getValidationStatus()
        )

        textOtherValidationStatus.set(
            validator.getExceptionIfOtherNotValid(
                isNeedOtherValidate = isTypeSelected(CertificateType.OTHER),
                other = textOther.get()
            ).getValidationStatus()
        )

        // Purpose has no selection flag and is checked every time. Its status is built with the
        // resource provider, unlike the other three fields.
        textPurposeValidationStatus.set(
            validator.getExceptionIfPurposeNotValid(
                purpose = textPurpose.get()
            ).getValidationStatus(
                provider = resourceProvider
            )
        )
    }

    /**
     * A statement of another type is ignored silently and leaves every field untouched.
     */
    override fun updateDocumentValues(statement: AbstractStatement) {
        (statement as? CertificateStatement) ?: return

        setDocTitleIfNeed(
            resourceProvider.getString(R.string.my_documents_statements_certificate_title)
        )

        // Types are set first, which triggers the many-types flag and attachment visibility before
        // the other fields are filled.
        selectedTypes.set(statement.types)
        text2NDFL.set(statement.period2NDFL ?: "")
        textSalary.set(statement.periodSalary ?: "")
        benefitType.set(statement.benefitType)
        textOther.set(statement.other ?: "")
        // -1 marks an unset count and becomes an empty field: 3 gives "3", while -1 gives "".
        textNumberOfCopies.set(
            statement.numberOfCopies.takeIf { it != -1 }?.toString() ?: ""
        )
        textPurpose.set(statement.purpose)
        // deliveryType is set before emailOrAddress, so the address field's state is switched
        // first and the loaded address is written after the switch.
        deliveryType.set(statement.deliveryType)
        emailOrAddress.set(statement.emailOrAddress ?: "")
    }

    /**
     * The cast is unchecked against other statement kinds: a document holding another statement
     * type raises ClassCastException here.
     */
    override fun documentStatement(document: StatementDocument) =
        document.statement as CertificateStatement

    /**
     * Builds the copy without validation first, then validates inside checkResult. The lambda
     * parameter shadows the method parameter, so the validator checks whatever statement
     * checkResult passes in.
     */
    override fun getUpdatedDocument(statement: CertificateStatement): Result<CertificateStatement> =
        getUpdatedDocumentWithoutValidation(statement)
            .checkResult { statement ->
                try {
                    // Field statuses are refreshed before the document check. This way the form
                    // marks invalid fields even when the document check then fails.
                    updateValidationStatus()
                    // The validator returns an exception or null. Null means the statement is
                    // valid, and an exception is rethrown so the catch below turns it into a
                    // Failure.
                    validator.getExceptionIfDocumentNotValid(statement)?.let { throw it }
                    Result.Success(statement)
                } catch (throwable: Throwable) {
                    Result.Failure(throwable)
                }
            }

    override fun getUpdatedDocumentWithoutValidation(statement: CertificateStatement): Result<CertificateStatement> =
        try {
            // All values are read inside the try, so any exception while reading them is returned
            // as a Failure instead of escaping.
            val period2NDFL = text2NDFL.withTrim
            val periodSalary = textSalary.withTrim
            val other = textOther.withTrim
            val purpose = textPurpose.withTrim
            // The trimmed value is written back into the field so that the form shows the same
            // value that goes into the statement.
            val email = emailOrAddress.get().trim().also { emailOrAddress.set(it) }
            // Empty or non-numeric input maps to the -1 sentinel: "2" gives 2, while "" or "abc"
            // gives -1. This matches how updateDocumentValues reads -1 back as an empty field.
            val numberOfCopies = textNumberOfCopies.get()?.toIntOrNull() ?: -1

            // The !! calls throw NullPointerException when a field has no value. benefitType and
            // deliveryType start with defaults, but selectedTypes is null until
            // updateDocumentValues sets it.
            Result.Success(
                statement.copy(
                    types = selectedTypes.get()!!,
                    period2NDFL = period2NDFL,
                    periodSalary = periodSalary,
                    benefitType = benefitType.get()!!,
                    other = other,
                    numberOfCopies = numberOfCopies,
                    purpose = purpose,
                    deliveryType = deliveryType.get()!!,
                    emailOrAddress = email
                )
            )
        } catch (throwable: Throwable) {
            // Any throwable from reading, trimming or copying is returned rather than thrown, so
            // callers handle failure only through Result.
            Result.Failure(throwable)
        }
}
