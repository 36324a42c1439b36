/*
 * Holds the editable screen state for a statement requesting copies and extracts of documents, and
 * turns it back into a ReceiveDocumentsStatement. updateDocumentValues copies a loaded document
 * into observable fields, which the screen binds to. Callbacks registered at construction keep the
 * derived fields in step: the delivery text, the many-types flag and the validation statuses. When
 * selected types or viewMode change, the callbacks ask the actions handler to redraw the screen.
 * getUpdatedDocument and hasChanges read the fields back through
 * getUpdatedDocumentWithoutValidation, so both need updateDocumentValues to have run first.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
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
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement.DocumentType
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.domain.validation.ReceiveDocumentsStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode

@ScreenScope
internal class ReceiveDocumentsEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val actionsHandler: StatementActionsHandler,
    baseEditor: BaseStatementEditor
) : StatementEditor<ReceiveDocumentsStatement>,
    BaseStatementEditor by baseEditor {

    private val validator = ReceiveDocumentsStatementValidator

    /**
     * Stays null until updateDocumentValues runs, and code below treats null as "no document
     * loaded yet".
     */
    val selectedTypes = ObservableField<Set<DocumentType>>()

    /**
     * Each of these comment fields belongs to one DocumentType; getTypesAndNotes reads one only
     * while its type is in selectedTypes.
     */
    val copyDismissalComment = ObservableString("")
    val copyTransferComment = ObservableString("")
    val copyEmploymentBookComment = ObservableString("")
    val copyPersonCardComment = ObservableString("")
    val extractOrderComment = ObservableString("")
    val extractEmploymentBookComment = ObservableString("")
    val extractActComment = ObservableString("")
    val otherComment = ObservableString("")

    /**
     * Raw text of the copy count; it is parsed only when the document is built, and -1 stands for
     * an empty or unparsable value.
     */
    val textNumberOfCopies = ObservableString()
    val textPurpose = ObservableString()

    val deliveryType = ObservableField(DeliveryType.DEFAULT)
    /**
     * Each new delivery type is passed to the field's changeState, so the address state follows
     * the chosen delivery method.
     */
    val emailOrAddress = StateObservableField<String, DeliveryType>(
        "",
        deliveryType.get() ?: DeliveryType.DEFAULT
    ) { "" }.also { field ->
        deliveryType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val changedObject = sender as ObservableField<*>
                (changedObject.get() as? DeliveryType)?.let(field::changeState)
            }

        })
    }

    // Текст с информацией о том, как предоставить документы
    val deliveryTypeText: ObservableString =
        ObservableString().apply {
            set(
                getDeliveryTypeText(
                    resourceProvider,
                    deliveryType.get() ?: DeliveryType.DEFAULT,
                    emailOrAddress.get(),
                    textNumberOfCopies.get()
                )
            )

            // The text is set once from the values at construction, then rebuilt whenever the
            // delivery type, copy count or address changes.
            listOf(deliveryType, textNumberOfCopies, emailOrAddress).forEach { observable ->
                observable.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {

                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        set(
                            getDeliveryTypeText(
                                resourceProvider,
                                deliveryType.get() ?: DeliveryType.DEFAULT,
                                emailOrAddress.get(),
                                textNumberOfCopies.get()
                            )
                        )
                    }
                })
            }
        }

    // True, когда выбрано больше одного типа документов
    val isManyTypesSelected = ObservableField<Boolean>()
        .apply {
            // selectedTypes is still null here, so the flag starts null and gets its first value
            // when a document is loaded; for example {COPY_DISMISSAL, OTHER} gives true and
            // {OTHER} gives false.
            selectedTypes.get()?.let { selectedTypes -> set(selectedTypes.size > 1) }

            selectedTypes.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val changedField = sender as ObservableField<*>
                    (changedField.get() as? Set<*>)?.let { selectedTypes ->
                        set(selectedTypes.size > 1)
                    }
                }
            })
        }

    /**
     * Any edit to the other-comment text sets the status back to Default, which clears an error
     * left from the last save attempt until the next validation.
     */
    val otherCommentValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .apply {
            otherComment.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val changedField = sender as ObservableField<*>
                    (changedField.get() as? String)?.let {
                        set(ValidationStatus.Default(""))
                    }
                }
            })
        }

    /**
     * Same reset as above, driven by edits to the purpose text.
     */
    val textPurposeValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .apply {
            textPurpose.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val changedField = sender as ObservableField<*>
                    (changedField.get() as? String)?.let {
                        set(ValidationStatus.Default(""))
                    }
                }
            })
        }

    init {
        // A null set is skipped, so only a real selection triggers a screen redraw.
        selectedTypes.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val changedField = sender as ObservableField<*>
                (changedField.get() as? Set<*>)?.let {
                    actionsHandler.updateScreen()
                }
            }
        })
        viewMode.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val changedField = sender as ObservableField<*>
                (changedField.get() as? ViewMode)?.let {
                    // вызываем обновление всего экрана, когда изменился ViewMode
                    actionsHandler.updateScreen()
                }
            }
        })
    }

    /**
     * Text typed for a type that is later unchecked is dropped here. The map is filled in a fixed
     * order, and mutableMapOf keeps that order when iterated.
     */
    private fun getTypesAndNotes(): Map<DocumentType, String> {
        val map = mutableMapOf<DocumentType, String>()
        if (isTypeSelected(DocumentType.COPY_DISMISSAL)) map[DocumentType.COPY_DISMISSAL] =
            copyDismissalComment.trimAndGet()
        if (isTypeSelected(DocumentType.COPY_TRANSFER)) map[DocumentType.COPY_TRANSFER] =
            copyTransferComment.trimAndGet()
        if (isTypeSelected(DocumentType.COPY_EMPLOYMENT_BOOK)) map[DocumentType.COPY_EMPLOYMENT_BOOK] =
            copyEmploymentBookComment.trimAndGet()
        if (isTypeSelected(DocumentType.COPY_PERSON_CARD)) map[DocumentType.COPY_PERSON_CARD] =
            copyPersonCardComment.trimAndGet()
        if (isTypeSelected(DocumentType.EXTRACT_ORDER)) map[DocumentType.EXTRACT_ORDER] =
            extractOrderComment.trimAndGet()
        if (isTypeSelected(DocumentType.EXTRACT_EMPLOYMENT_BOOK)) map[DocumentType.EXTRACT_EMPLOYMENT_BOOK] =
            extractEmploymentBookComment.trimAndGet()
        if (isTypeSelected(DocumentType.EXTRACT_ACT)) map[DocumentType.EXTRACT_ACT] =
            extractActComment.trimAndGet()
        if (isTypeSelected(DocumentType.OTHER)) map[DocumentType.OTHER] =
            otherComment.trimAndGet()
        return map
    }

    private fun getUpdatedDocumentWithoutValidation(
        document: ReceiveDocumentsStatement
    ): ReceiveDocumentsStatement {
        // Guards against building a document before updateDocumentValues, which both public
        // callers turn into a Failure.
        if (selectedTypes.get() == null)
            throw IllegalStateException("Trying to get a document before it has been loaded")

        // parseInt neither trims nor accepts empty or null input, so "" and " 3" both become -1;
        // updateDocumentValues maps -1 back to an empty field.
        val numberOfCopies = try {
            Integer.parseInt(textNumberOfCopies.get())
        } catch (e: NumberFormatException) {
            -1
        }
        // Throws IllegalStateException if the delivery type was cleared, and callers report it as
        // a failure.
        val type = checkNotNull(deliveryType.get())
        val trimmedEmailOrAddress = emailOrAddress.get().trim()
        // Writing the trimmed value back fires the address callbacks, so the delivery text is
        // rebuilt; this also happens when hasChanges calls this method.
        emailOrAddress.set(trimmedEmailOrAddress)

        return document.copy(
            typesAndNotes = getTypesAndNotes(),
            numberOfCopies = numberOfCopies,
            purpose = textPurpose.trimAndGet(),
            deliveryType = type,
            emailOrAddress = trimmedEmailOrAddress.keepNullIfEmpty(document.emailOrAddress)
        )
    }

    /**
     * Gives false for every type while no document is loaded.
     */
    private fun isTypeSelected(type: DocumentType): Boolean {
        return selectedTypes.get()?.contains(type) ?: false
    }

    /**
     * The other comment is checked against whether OTHER is selected, so an empty comment can be
     * accepted while OTHER is unchecked.
     */
    private fun updateValidationStatus() {
        otherCommentValidationStatus.set(
            validator.getExceptionIfOtherNotValid(
                isOtherChecked = isTypeSelected(DocumentType.OTHER),
                other = otherComment.get()
            ).getValidationStatus()
        )
        textPurposeValidationStatus.set(
            validator.getExceptionIfPurposeNotValid(
                purpose = textPurpose.get()
            ).getValidationStatus(resourceProvider)
        )
    }

    /**
     * Null, meaning not loaded, and an empty set both count as nothing selected.
     */
    fun isAnySelected(): Boolean {
        return selectedTypes.get()?.isNotEmpty() ?: false
    }

    /**
     * Every exception, whether from the selection check, building the document or validation,
     * becomes Result.Failure, so callers get a Result and never a thrown error.
     */
    override fun getUpdatedDocument(originalDocument: ReceiveDocumentsStatement): Result<ReceiveDocumentsStatement> = try {
        // This check runs before the document is built, so field statuses are not refreshed when
        // nothing is selected.
        if (!isAnySelected()) throw ResourceException(R.string.my_documents_statements_error_nothing_selected)
        // Statuses are set before the document is validated, so field errors appear even when a
        // later step throws. Trimming writes the texts back and resets their statuses, so the
        // statuses are set after the document is built, or fails to build.
        val updatedDocument = try {
            getUpdatedDocumentWithoutValidation(originalDocument)
        } finally {
            updateValidationStatus()
        }
        // The validator returns an exception or null; a returned exception is thrown so the outer
        // catch wraps it in Failure.
        validator.getExceptionIfDocumentNotValid(updatedDocument)?.let { exception ->
            throw exception
        }
        Result.Success(updatedDocument)
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    override fun updateDocumentValues(document: ReceiveDocumentsStatement) {
        // The keys of typesAndNotes become the selection, so a type is selected exactly when the
        // document has an entry for it, even one with an empty note.
        selectedTypes.set(document.typesAndNotes.keys)

        copyDismissalComment.set(document.typesAndNotes[DocumentType.COPY_DISMISSAL] ?: "")
        copyTransferComment.set(document.typesAndNotes[DocumentType.COPY_TRANSFER] ?: "")
        copyEmploymentBookComment.set(document.typesAndNotes[DocumentType.COPY_EMPLOYMENT_BOOK] ?: "")
        copyPersonCardComment.set(document.typesAndNotes[DocumentType.COPY_PERSON_CARD] ?: "")
        extractOrderComment.set(document.typesAndNotes[DocumentType.EXTRACT_ORDER] ?: "")
        extractEmploymentBookComment.set(document.typesAndNotes[DocumentType.EXTRACT_EMPLOYMENT_BOOK] ?: "")
        extractActComment.set(document.typesAndNotes[DocumentType.EXTRACT_ACT] ?: "")
        otherComment.set(document.typesAndNotes[DocumentType.OTHER] ?: "")

        // Reverses the parse fallback: a stored -1 shows as an empty field, and any other number
        // shows as its decimal text.
        textNumberOfCopies.set(
            if (document.numberOfCopies == -1) ""
            else document.numberOfCopies.toString()
        )
        textPurpose.set(document.purpose)
        deliveryType.set(document.deliveryType)
        // A null address appears as empty text; keepNullIfEmpty is applied to it again when the
        // document is rebuilt.
        emailOrAddress.set(document.emailOrAddress ?: "")
    }

    /**
     * Builds the document without validation and compares it with the one passed in, so any
     * difference in a field the editor writes counts as a change.
     */
    override fun hasChanges(document: ReceiveDocumentsStatement): Boolean {
        val result: Result<ReceiveDocumentsStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        // A build failure, such as no loaded document or no delivery type, reports no changes and
        // does not show an error.
        return when (result) {
            is Result.Success -> document != result.value
            is Result.Failure -> false
        }
    }
}
