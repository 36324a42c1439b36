/*
 * Holds one statement document for an editing screen and maps it to observable UI fields and to
 * the additional-fields component. setNewDocument loads a StatementDocument into the date, title
 * and organization fields, configures the additional-fields component and stores the document as
 * originalDocument. getResultDocument later builds a checked copy from the statement that
 * subclasses assemble, the additional-field models and the chosen organization. Subclasses supply
 * documentStatement and the two getUpdated methods that read and check edited values. Changes of
 * viewMode send a recomputed mode to the component, using the edit permission of originalDocument.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import android.os.Parcelable

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateParseUtils
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.isReadOnly
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.toReadOnlyViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.my_documents_archs.utils.AdditionalFieldValidationException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Основные методы работы с моделью документа.
 * Рассчитывает необходимые параметры отображения,
 * валидирует данные и отдает в натуральном (бизнесовом) формате, уже для записи в БЛ
 * - ни какой подготовки данных для отображения тут не происходит.
 */
internal abstract class BaseDocumentHolder<T : AbstractStatement>(
    val attachmentsViewer: AttachmentCardListViewer,
    val additionalFieldsComponent: AdditionalFieldsComponent,
    private val additionalFieldsHelper: AdditionalFieldsHelper
) {
    /**
     * Starts as an organization with id -1 until setNewDocument sets the document's own one.
     * getResultDocument and onSelectOrganizationClick read it with !!, so it must never be set to
     * null.
     */
    val selectedOrganization = ObservableField(Organization(-1, null, ""))

    /**
     * Базовый(изначальный) документ, который был получен.
     */
    var originalDocument: StatementDocument? = null
        /**
         * Assigned only at the end of setNewDocument; it is null until the first document is
         * loaded.
         */
        private set

    var showBottomPanel: ((params: Parcelable) -> Unit)? = null
    /**
     * Invoked by onSelectOrganizationClick with a ready SelectionModel; while null, the click does
     * nothing.
     */
    var onSelectClick: ((params: SelectionModel<*>) -> Unit)? = null
    var onDateClick: ((params: DatePickModel) -> Unit)? = null
    var onAttachClick: (() -> Unit)? = null

    /**
     * Filled only by setOrganizations, which replaces the whole content each time.
     */
    private val userOrganizations: MutableList<Organization> = mutableListOf()
    /**
     * Set by any additional-field change event and cleared by setNewDocument, so documentEdited
     * reports an edit even when the statement itself compares equal.
     */
    private var statementAddFieldsChanged = false

    val viewMode = ObservableField(ViewMode.VIEW).apply {
        // Each time a new value is set, the component mode is recomputed from the read-only flag
        // of that ViewMode and the edit permission of the stored document.
        addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    (sender as ObservableField<*>).get().let { viewMode ->
                        if (viewMode is ViewMode) {
                            val isReadOnly = viewMode.isReadOnly
                            // Before setNewDocument has run, originalDocument is null and this
                            // yields false.
                            val canEdit = getCanEdit(originalDocument)
                            val mode = additionalFieldsHelper.getMode(isReadOnly, canEdit)
                            additionalFieldsComponent.setMode(mode)
                        }
                    }
                }
            })
    }
    val readOnly = viewMode.toReadOnlyViewMode()

    val docDate = ObservableString()

    val docTitle = ObservableString()

    val isAttachmentsVisible = ObservableBoolean(false)
    val canAddAttachments = ObservableBoolean(false)
    val isAddAttachmentsVisible = ObservableBoolean(true)
    /**
     * True only when more than one organization was given to setOrganizations.
     */
    val canSelectOrganization = ObservableField(false)

    /**
     * Does nothing while the list is empty. With organizations loaded, it builds a selection that
     * shows their names and preselects the current one; the callback writes the user's choice back
     * into selectedOrganization.
     */
    val onSelectOrganizationClick: () -> Unit = {
        if (userOrganizations.isNotEmpty()) {
            SelectionModel(
                title = R.string.my_documents_statements_select_organization_title,
                data = userOrganizations,
                selected = selectedOrganization.get()!!,
                textFormat = { _, organization -> organization.name },
                callback = { selectedOrganization.set(it) }
            ).let { onSelectClick?.invoke(it) }
        }
    }

    /**
     * Достать данные из модели, отдать готовый результат (валидированный).
     */
    suspend fun getResultDocument(): Result<StatementDocument> {
        // Fails if no document was loaded through setNewDocument.
        val document = originalDocument
            ?: return Result.Failure(IllegalArgumentException("Need set doc first"))
        // The subclass extracts its statement type from the document, then reads and checks the
        // edited values.
        val statementResult = getUpdatedDocument(documentStatement(document))
        // Модели дополнительных полей запрашиваются, только если они есть у документа
        val additionalFieldsResult: Result<AdditionalFieldsGetModelsResult>? =
            if (document.additionalFields != null) {
                // Exceptions from getModels become a Failure instead of escaping. getModels is
                // called before the statement result is inspected.
                try {
                    Result.Success(additionalFieldsComponent.getModels())
                } catch (exc: Throwable) {
                    Result.Failure(exc)
                }
            } else {
                null
            }
        // A failed statement is returned as is and wins over any additional-field outcome.
        return when (statementResult) {
            is Result.Success -> {
                // A validation failure becomes AdditionalFieldValidationException, which carries
                // the item to scroll to.
                val models: AdditionalItemsModels? = when (additionalFieldsResult) {
                    is Result.Success -> when (val modelsResult = additionalFieldsResult.value) {
                        is AdditionalFieldsGetModelsResult.Success -> modelsResult.models
                        is AdditionalFieldsGetModelsResult.ValidationFail ->
                            return Result.Failure(AdditionalFieldValidationException(modelsResult.itemToScroll))
                    }
                    is Result.Failure -> return additionalFieldsResult
                    // A document without additional fields keeps additionalFields null in the
                    // copy.
                    null -> null
                }
                // The copy keeps every other field of the original and replaces only the
                // statement, the fields and the organization.
                Result.Success(
                    document.copy(
                        statement = statementResult.value,
                        additionalFields = models,
                        organization = selectedOrganization.get()!!
                    )
                )
            }
            is Result.Failure -> statementResult
        }
    }

    /**
     * Reads the edited screen values into the statement and checks them, returning Failure when
     * they are invalid.
     */
    abstract fun getUpdatedDocument(statement: T): Result<T>

    /**
     * Проверить изменился ли документ по отношению к исходной модели.
     */
    fun documentEdited(): Boolean {
        // Returns false while no document is loaded.
        return originalDocument?.let { originalDocument ->
            statementChanged(originalDocument) || statementAddFieldsChanged
        } ?: false
    }

    /**
     * Возьмем UUID из базового (актуального, не нового) документа.
     */
    val documentUuid: UUID?
        get() = originalDocument?.statement?.documentUUID

    /**
     * Returns the statement of the document, typed as T.
     */
    abstract fun documentStatement(document: StatementDocument): T

    /**
     * Обновить данные модели (не стейт, данные документа в модели).
     * Можно использовать если нужный где то во время жизни модели, параметр меняется,
     * например, из за изменения даты.
     * Вызывается внутри [setNewDocument].
     */
    open fun updateDocumentValues(statement: AbstractStatement) {}

    fun changeAttachmentsVisibility(visibility: Boolean) {
        isAttachmentsVisible.set(visibility)
    }

    /**
     * When a field first changes in VIEW mode, the mode moves to PARTIAL_UPDATE. That set also
     * fires the viewMode callback, which recomputes the component mode.
     */
    fun collectAdditionalFieldsEvents() {
        additionalFieldsHelper.collectAdditionalFieldsEvents(
            component = additionalFieldsComponent,
            getCanEdit = { getCanEdit(originalDocument) },
            onFieldChanged = {
                statementAddFieldsChanged = true
                with(viewMode) {
                    if (get() == ViewMode.VIEW) set(ViewMode.PARTIAL_UPDATE)
                }
            }
        )
    }

    /**
     * Получить аналог документа из БЛ, который мы меняем, проверить изменился ли он.
     *
     * @return true - если объекты не равны (документ изменен).
     */
    private fun statementChanged(originalDocument: StatementDocument): Boolean {
        // Rebuilds the statement through the unchecked path and compares it with the stored one. A
        // Failure counts as unchanged, so invalid input alone does not mark the document as
        // edited.
        return when (val resultDocument = getUpdatedDocumentWithoutValidation(documentStatement(originalDocument))) {
            is Result.Success -> resultDocument.value != this.originalDocument?.statement
            is Result.Failure -> false
        }
    }

    /**
     * Same as getUpdatedDocument, but without checking the values; only documentEdited relies on
     * it.
     */
    abstract fun getUpdatedDocumentWithoutValidation(statement: T): Result<T>

    fun setNewDocument(document: StatementDocument) {
        // Clears the edit flag, so a reload starts as unedited.
        statementAddFieldsChanged = false
        val dateText = document.statement.documentDate.formatDateShort()

        selectedOrganization.set(document.organization)

        docDate.set(dateText)
        // A null title leaves the previous title in docTitle.
        document.statement.documentTitle?.let { docTitle.set(it) }
        // Runs while originalDocument still holds the previous document.
        updateDocumentValues(document.statement)

        val addFieldsConfig = additionalFieldsHelper.config

        // Uses the permission of the incoming document, because originalDocument is not updated
        // yet.
        val mode = additionalFieldsHelper.getMode(
            isReadOnly = viewMode.isReadOnly,
            getCanEdit = getCanEdit(document)
        )

        val additionalFields = document.additionalFields
        // The component is configured only when both a config and fields exist; otherwise it keeps
        // its previous state.
        if (addFieldsConfig != null && additionalFields != null) {
            additionalFieldsComponent.setConfig(addFieldsConfig)
            additionalFieldsComponent.setMode(mode)
            additionalFieldsComponent.setModels { additionalFields.deepCopy() }
        }

        // Assigned last, so the hooks and mode calls above still see the previous document here.
        originalDocument = document
    }

    fun setDocTitleIfNeed(title: String) {
        // Fills only an empty title, so a title that came from the document is kept.
        if (docTitle.get().isEmpty()) {
            docTitle.set(title)
        }
    }

    /**
     * Разрешено ли редактирование документа.
     */
    private fun getCanEdit(document: StatementDocument?): Boolean =
        document?.additionalInfo?.permissions?.canEdit ?: false

    fun setViewMode(mode: ViewMode) {
        viewMode.set(mode)
    }

    /**
     * For example, 1234.5 is formatted as "      1234.50" and trimmed to "1234.50". Under a locale
     * with a comma separator, "1234,50" becomes "1234.50". A null value gives "".
     */
    fun formatAmount(value: Double?, format: String = "%13.2f"): String = when (value != null) {
        true -> format.format(value).trim().replace(',', '.')
        false -> ""
    }

    /**
     * Безопасно для UI преобразование из строки-значения в значение числовое.
     */
    fun getAmount(value: CharSequence?): Double? = try {
        // Blank or null input gives null. Spaces are removed first, so "1 234.50" parses as
        // 1234.5.
        when (value.isNullOrBlank()) {
            true -> null
            false -> value.toString().replace(" ", "").toDouble()
        }

    } catch (exc: NumberFormatException) {
        // A value that still fails to parse, for example "12,5", is reported as a resource-string
        // error.
        throw ResourceException(R.string.my_documents_statements_material_amount_error)
    }

    fun setReadOnlyOn() = readOnly.set(true)

    fun setReadOnlyOff() = readOnly.set(false)

    /**
     * Copies the list, so later changes to the caller's list do not affect the selection.
     */
    fun setOrganizations(organizations: List<Organization>) {
        userOrganizations.clear()
        userOrganizations.addAll(organizations)
        // With a single organization, selection is turned off.
        canSelectOrganization.set(userOrganizations.size > 1)
    }

    /**
     * Writes the trimmed text back into the field, so the UI shows the same value that is
     * returned.
     */
    fun getWithTrim(data: ObservableString): String = with(data.get().trim()) {
        data.set(this)
        this
    }

    /**
     * Parses the field's current text with the dotted short-year template unless another format is
     * given.
     */
    fun parseDate(
        data: ObservableString,
        format: String = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.template
    ): Date? = DateParseUtils.parseDate(data.get(), format)

    /**
     * Chains checking steps: a Failure passes through unchanged, and action runs only on a Success
     * value.
     */
    fun Result<T>.checkResult(
        action: (T) -> Result<T>
    ): Result<T> = when (this) {
        is Result.Success -> action(this.value)
        is Result.Failure -> this
    }

}
