/*
 * Presentation holder for a "receive documents" statement, where bindable observable fields mirror
 * the statement's selected document types, a note per type, copy count, purpose, delivery type and
 * address. updateDocumentValues fills these fields from a loaded statement, and
 * getUpdatedDocumentWithoutValidation reads them back into a copy of the same statement. Derived
 * fields (delivery text, the many-types flag, the address state and attachment visibility) are
 * kept current by property-changed callbacks that are registered while the holder is constructed.
 * getUpdatedDocument passes the unvalidated copy to checkResult with a block that refreshes both
 * validation statuses and then runs the validator, wrapping any thrown error in Result.Failure.
 * Reading back requires selectedTypes to be non-null, so updateDocumentValues has to run before
 * any getUpdated call.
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.ReceiveDocumentsStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getDeliveryTypeText
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_archs.utils.StateObservableField
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/** Холдер документа "Запрос на документы". */
@FragmentScope
class ReceiveDocumentsHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    viewer: AttachmentCardListViewer,
    component: AdditionalFieldsComponent,
    helper: AdditionalFieldsHelper
) : BaseDocumentHolder<ReceiveDocumentsStatement>(viewer, component, helper) {

    /**
     * The validator is referenced as a Kotlin object rather than received through the injected
     * constructor.
     */
    private val validator: ReceiveDocumentsStatementValidator = ReceiveDocumentsStatementValidator

    /** Выбранные типы документов. */
    val selectedTypes = ObservableField<Set<ReceiveDocumentsStatement.DocumentType>>()

    /** Комментарий для копии документа об увольнении. */
    val copyDismissalComment = ObservableString("")

    /** Комментарий для копии перевода. */
    val copyTransferComment = ObservableString("")

    /** Комментарий для копии трудовой книжки. */
    val copyEmploymentBookComment = ObservableString("")

    /** Комментарий для копии личной карточки. */
    val copyPersonCardComment = ObservableString("")

    /** Комментарий для выписки из приказа. */
    val extractOrderComment = ObservableString("")

    /** Комментарий для выписки из трудовой книжки. */
    val extractEmploymentBookComment = ObservableString("")

    /** Комментарий для выписки из акта. */
    val extractActComment = ObservableString("")

    /** Комментарий для "Другое". */
    val otherComment = ObservableString("")

    /** Кол-во копий, текст. */
    val textNumberOfCopies = ObservableString()

    /** Цель получения, текст. */
    val textPurpose = ObservableString()

    /** Доставка. */
    val deliveryType = ObservableField(DeliveryType.DEFAULT)

    /** Доставка, адрес. Состояние поля меняется вместе с типом доставки. */
    val emailOrAddress: StateObservableField<String, DeliveryType> = run {
        // The same empty-string supplier is used for the initial value and is also handed to
        // StateObservableField.
        val emptyValue: () -> String = { "" }
        // The state starts from the current delivery type, which is DEFAULT at construction, and
        // the callback below switches the state each time deliveryType changes.
        StateObservableField(emptyValue(), deliveryType.get() ?: DeliveryType.DEFAULT, emptyValue).apply {
            deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val state = (sender as ObservableField<*>).get()
                    // If deliveryType is set to null, get() returns null, the type check fails and
                    // the address keeps its previous state.
                    if (state is DeliveryType) {
                        changeState(state)
                    }
                }
            })
        }
    }

    /** Доставка, текст. */
    val deliveryTypeText = ObservableString().apply {
        set(getDeliveryText(this@ReceiveDocumentsHolder))
        // The three source fields are declared above this property, so they already exist when
        // these callbacks are attached. A change to any one of them rebuilds the whole text from
        // current values.
        listOf(deliveryType, textNumberOfCopies, emailOrAddress).forEach { observable ->
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The text is recomputed through the companion helper, so it always reflects
                    // all three sources together rather than only the field that changed.
                    this@apply.set(getDeliveryText(this@ReceiveDocumentsHolder))
                }
            })
        }
    }

    /** Выбрано больше одного типа. */
    val isManyTypesSelected = ObservableField<Boolean>().apply {
        // At construction selectedTypes is still empty, so this branch is skipped and the flag
        // stays null until the first selection arrives. For example, {COPY_DISMISSAL, OTHER} gives
        // true and {OTHER} gives false.
        selectedTypes.get()?.let { types ->
            set(types.size > 1)
        }
        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val types = (sender as ObservableField<*>).get()
                if (types is Set<*>) {
                    set(types.size > 1)
                }
            }
        })
    }

    /** Статус валидации описания поля "Другое". */
    val otherCommentValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default(""))

    /** Статус валидации поля цель. */
    val textPurposeValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default(""))

    /**
     * The init block runs after the property initializers above, so both validation status fields
     * already exist when these callbacks are registered.
     */
    init {
        otherComment.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Any edit that leaves a String value resets the status to Default, clearing an
                // error shown by updateValidationStatus. Setting null does not reset it.
                if ((sender as ObservableField<*>).get() is String) {
                    otherCommentValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        textPurpose.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    textPurposeValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        // isAddAttachmentsVisible comes from the base holder. It becomes true once at least one
        // type is selected and false for an empty set.
        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let { (it as? Set<*>)?.let { selected ->
                    isAddAttachmentsVisible.set(selected.isNotEmpty())
                } }
            }
        })
    }

    /** Обновляет состояние полей по документу. */
    override fun updateDocumentValues(document: AbstractStatement) {
        // Statements of any other type are ignored without changing any field.
        if (document !is ReceiveDocumentsStatement) {
            return
        }
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_receive_documents_title))
        // The map's keys become the selection, so a type whose note is null still counts as
        // selected.
        selectedTypes.set(document.typesAndNotes.keys)
        // A type missing from the map, or one with a null note, yields an empty comment.
        copyDismissalComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL].orEmpty())
        copyTransferComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER].orEmpty())
        copyEmploymentBookComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK].orEmpty())
        copyPersonCardComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD].orEmpty())
        extractOrderComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER].orEmpty())
        extractEmploymentBookComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK].orEmpty())
        extractActComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT].orEmpty())
        otherComment.set(document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.OTHER].orEmpty())
        textNumberOfCopies.set(if (document.numberOfCopies == -1) "" else document.numberOfCopies.toString())
        textPurpose.set(document.purpose)
        // The delivery type is set before the address, so the state switch fired by its callback
        // happens first and the loaded address is written afterwards.
        deliveryType.set(document.deliveryType)
        emailOrAddress.set(document.emailOrAddress.orEmpty())
    }

    /** Получает выбранные нужные типы документов и их описания. */
    private fun getTypesAndNotes(): Map<ReceiveDocumentsStatement.DocumentType, String?> =
        mutableMapOf<ReceiveDocumentsStatement.DocumentType, String?>().apply {
        // Only selected types enter the map, and notes typed for unselected types are dropped. For
        // example, with the selection {EXTRACT_ACT}, only EXTRACT_ACT maps to the trimmed
        // extractActComment.
        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL)) {
            this[ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL] = copyDismissalComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER)) {
            this[ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER] = copyTransferComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK)) {
            this[ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK] = copyEmploymentBookComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD)) {
            this[ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD] = copyPersonCardComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER)) {
            this[ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER] = extractOrderComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK)) {
            this[ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK] = extractEmploymentBookComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT)) {
            this[ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT] = extractActComment.getWithTrim()
        }

        if (isTypeSelected(ReceiveDocumentsStatement.DocumentType.OTHER)) {
            this[ReceiveDocumentsStatement.DocumentType.OTHER] = otherComment.getWithTrim()
        }
    }

    /** Выбран ли тип. */
    private fun isTypeSelected(type: ReceiveDocumentsStatement.DocumentType): Boolean = selectedTypes
        .get()
        ?.contains(type)
        ?: false

    /** Получает [ReceiveDocumentsStatement] с обновленными данными, либо исключение с ошибкой. */
    override fun getUpdatedDocument(
        document: ReceiveDocumentsStatement
    ): Result<ReceiveDocumentsStatement> = checkResult(getUpdatedDocumentWithoutValidation(document)) { doc ->
        try {
            // Statuses are refreshed before the document-level check, so field errors appear even
            // when the validator then reports the document as invalid.
            updateValidationStatus()
            // A non-null exception from the validator is thrown here so that it is turned into a
            // Failure by the catch below.
            validator.getExceptionIfDocumentNotValid(doc)?.let {
                throw it
            }

            Result.Success(doc)
        } catch (e: Throwable) {
            // Every error in this block, including the rethrown validation error, is returned as a
            // Failure instead of propagating.
            Result.Failure(e)
        }
    }

    /** Обновляет статусы валидации. */
    private fun updateValidationStatus() {
        // The "Other" note is validated together with whether OTHER is selected. The validator's
        // nullable exception is then mapped to a status.
        otherCommentValidationStatus.set(
            validator.getExceptionIfOtherNotValid(
                isTypeSelected(ReceiveDocumentsStatement.DocumentType.OTHER),
                otherComment.get()
            ).getValidationStatus()
        )
        // The purpose status uses the overload that takes resourceProvider.
        textPurposeValidationStatus.set(
            validator.getExceptionIfPurposeNotValid(textPurpose.get())
                .getValidationStatus(resourceProvider)
        )
    }

    override fun getUpdatedDocumentWithoutValidation(document: ReceiveDocumentsStatement): Result<ReceiveDocumentsStatement> {
        return try {
            // A null selection means updateDocumentValues has not run yet. checkNotNull throws
            // IllegalStateException, which is returned as a Failure.
            checkNotNull(selectedTypes.get()) { "Trying to get a document before it has been loaded" }
            // Empty or non-numeric text gives -1. For example, "3" becomes 3, while "" and "abc"
            // become -1.
            val numberOfCopies = textNumberOfCopies.get()?.toIntOrNull() ?: -1
            // A null delivery type also ends in a Failure.
            val deliveryType = deliveryType.get() ?: throw IllegalStateException()
            val typesAndNotes = getTypesAndNotes()
            val purpose = textPurpose.getWithTrim()
            val trimmedEmailOrAddress = emailOrAddress.get().trim()
            // Writing the trimmed address back into the field changes the screen and recomputes
            // deliveryTypeText. This happens even when a later validation step fails.
            emailOrAddress.set(trimmedEmailOrAddress)
            // copy keeps every statement property not listed here unchanged.
            Result.Success(
                document.copy(
                    typesAndNotes = typesAndNotes,
                    numberOfCopies = numberOfCopies,
                    purpose = purpose,
                    deliveryType = deliveryType,
                    emailOrAddress = trimmedEmailOrAddress
                )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * The statement must be a ReceiveDocumentsStatement, otherwise the cast throws
     * ClassCastException.
     */
    override fun documentStatement(document: StatementDocument): ReceiveDocumentsStatement =
        document.statement as ReceiveDocumentsStatement

    companion object {
        /**
         * The helper takes the holder explicitly, so property initializers can call it during
         * construction. It falls back to DEFAULT when the delivery type is null.
         */
        private fun getDeliveryText(
            holder: ReceiveDocumentsHolder
        ): String = with(holder) {
            getDeliveryTypeText(
                resourceProvider = resourceProvider,
                type = deliveryType.get() ?: DeliveryType.DEFAULT,
                email = emailOrAddress.get(),
                numberOfCopies = textNumberOfCopies.get()
            )
        }
    }
}
