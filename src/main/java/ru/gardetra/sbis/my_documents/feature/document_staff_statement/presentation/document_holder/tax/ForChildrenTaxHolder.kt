/*
 * Keeps a fixed pool of ten editable child entries and shows as many of them as the selected
 * children count, for the tax deduction for children statement. updateDocumentValues writes a
 * loaded statement into the pool and sets count, and the count callback then republishes the
 * visible prefix as children. getUpdatedDocumentWithoutValidation turns the visible entries into a
 * copy of the existing statement. getUpdatedDocument also writes a status for each visible field
 * and checks the whole document. Editing any name, date or position field resets that field's
 * status to Default, so an error stays shown only until the user changes the value.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.Observable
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.ForChildrenTaxStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Обработчик данных файла заявления о налоговом вычете для детей.
 *
 * @property resourceProvider провайдер ресурсов.
 */
@FragmentScope
internal class ForChildrenTaxHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    attachmentCardListViewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    helper: AdditionalFieldsHelper
) :
    BaseDocumentHolder<ForChildrenTaxStatement>(attachmentCardListViewer, additionalFieldsComponent, helper) {

    private val validator = ForChildrenTaxStatementValidator

    /**
     * The pool is built once and its entries are reused, so values typed for a child that gets
     * hidden by a lower count come back when the count rises again. Entry i always has index i.
     */
    private val _children: List<Child> = (0 until 10).map { createEmptyChild(it) }
    /**
     * Only the first entry is visible until count changes.
     */
    val children = ObservableField<List<Child>>(_children.take(1))
    val count = ObservableField(ForChildrenTaxStatement.ChildrenCount.DEFAULT)

    init {
        count.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(field: Observable, fieldId: Int) {
                // take caps at the pool size. A count of 3 shows entries 0 to 2, and any count
                // above 10 still shows only ten.
                val newValue = (field as ObservableField<*>).get()
                if (newValue is ForChildrenTaxStatement.ChildrenCount) {
                    children.set(_children.take(newValue.value))
                }
            }
        })
    }

    /**
     * A new entry gets position + 1 as its default ordinal, so pool index 2 starts at position 3.
     * All three statuses start as Default with an empty message.
     */
    private fun createEmptyChild(position: Int): Child {
        return Child(
            fullName = ObservableString(),
            birthDate = ObservableString(),
            position = ObservableField(position + 1),
            types = ObservableField(setOf()),
            fullNameValidationStatus = ObservableField(ValidationStatus.Default("")),
            birthDateValidationStatus = ObservableField(ValidationStatus.Default("")),
            positionValidationStatus = ObservableField(ValidationStatus.Default("")),
            index = position
        ).apply {
            // При изменении значения поля сбрасываем его статус валидации.
            fullName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(field: Observable, fieldId: Int) {
                    // Only a non-null String resets the status, so setting null leaves the current
                    // status in place.
                    if ((field as ObservableField<*>).get() is String) {
                        fullNameValidationStatus.set(ValidationStatus.Default(""))
                    }
                }
            })

            birthDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(field: Observable, fieldId: Int) {
                    if ((field as ObservableField<*>).get() is String) {
                        birthDateValidationStatus.set(ValidationStatus.Default(""))
                    }
                }
            })

            position.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(field: Observable, fieldId: Int) {
                    // Clearing the position to null does not reset its status; only an Int value
                    // does.
                    if ((field as ObservableField<*>).get() is Int) {
                        positionValidationStatus.set(ValidationStatus.Default(""))
                    }
                }
            })
        }
    }

    /**
     * Информация о ребенке.
     *
     * @property fullName ФИО.
     * @property birthDate дата рождения.
     * @property position порядковый номер ребенка.
     * @property types набор с указанием типов заявленной льготы.
     * @property fullNameValidationStatus статус валидации ФИО.
     * @property birthDateValidationStatus статус валидации даты рождения.
     * @property positionValidationStatus статус валидации позиции ребенка.
     * @property index индекс ребенка в списке.
     *
     */
    data class Child(
        val fullName: ObservableString,
        val birthDate: ObservableString,
        val position: ObservableField<Int?>,
        val types: ObservableField<Set<ForChildrenTaxStatement.Child.Type>>,
        val fullNameValidationStatus: ObservableField<ValidationStatus>,
        val birthDateValidationStatus: ObservableField<ValidationStatus>,
        val positionValidationStatus: ObservableField<ValidationStatus>,
        val index: Int
    )

    /**
     * Converts one UI entry into a domain child, parsing the date text with parseDate. A null
     * position or type set throws here, and getUpdatedDocumentWithoutValidation turns that into a
     * Failure instead of a crash.
     */
    private fun mapChild(child: Child): ForChildrenTaxStatement.Child {
        val fullName = child.fullName.get()
        val birthDate = parseDate(child.birthDate)
        val position = child.position.get()
            ?: throw IllegalArgumentException("[ForChildrenTaxHolder] Position can't be null.")
        val types = child.types.get()
            ?: throw IllegalArgumentException("[ForChildrenTaxHolder] Types can't be null.")

        return ForChildrenTaxStatement.Child(
            fullName = fullName,
            birthDate = birthDate,
            position = position,
            typeSet = types
        )
    }

    /**
     * Writes statement data into a pool entry in place. An index past the pool is silently
     * skipped, so a statement with more than ten children loses the extra ones. Each set fires the
     * reset callbacks, which clears any old validation errors.
     */
    private fun updateChild(index: Int, data: ForChildrenTaxStatement.Child) {
        val child = _children.getOrNull(index) ?: return

        child.fullName.set(data.fullName)
        // A missing birth date becomes an empty string, because the field holds text.
        child.birthDate.set(data.birthDate?.formatDateShort() ?: "")
        child.position.set(data.position)
        child.types.set(data.typeSet)
    }

    /**
     * Validates only the visible entries and writes one status per field. Each position is checked
     * against the non-null positions of all visible children, so two children with the same
     * ordinal can be reported. Hidden pool entries never get statuses.
     */
    private fun updateValidationStatus() {
        val children = children.get()
        if (children.isNullOrEmpty()) return
        children.forEach { child ->
            val fullName = child.fullName.get()
            val birthDate = parseDate(child.birthDate)
            val position = child.position.get()

            child.fullNameValidationStatus.set(
                validator.getExceptionIfChildNameNotValid(fullName).getValidationStatus(resourceProvider)
            )
            child.birthDateValidationStatus.set(validator.getExceptionIfChildDateNotValid(birthDate).getValidationStatus())
            child.positionValidationStatus.set(
                validator.getExceptionIfChildPositionNotValid(
                    allPositions = children.mapNotNull { it.position.get() },
                    position = position
                ).getValidationStatus()
            )
        }
    }

    override fun updateDocumentValues(statement: AbstractStatement) {
        if (statement !is ForChildrenTaxStatement) return

        // The title is set before the children are filled in.
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_tax_for_children_title))
        // Entries are changed in place. The visible list therefore shows the new values even if
        // the count below equals the current one and triggers no change.
        statement.childrenList.forEachIndexed(action = ::updateChild)
        count.set(statement.childrenCount)
    }

    /**
     * Throws ClassCastException if the document holds a different statement type.
     */
    override fun documentStatement(document: StatementDocument) = document.statement as ForChildrenTaxStatement

    /**
     * The unvalidated result goes to checkResult, and this block runs on the mapped document.
     * Field statuses are written before the document-level check, so the UI marks bad fields even
     * when that check then fails.
     */
    override fun getUpdatedDocument(existStatement: ForChildrenTaxStatement): Result<ForChildrenTaxStatement> {
        return checkResult(getUpdatedDocumentWithoutValidation(existStatement)) { document ->
            try {
                updateValidationStatus()
                // A non-null exception from the validator is rethrown so that the catch below
                // returns it as a Failure.
                val exception = validator.getExceptionIfDocumentNotValid(document)
                if (exception != null) throw exception
                Result.Success(document)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
    }

    /**
     * Only the visible children are mapped, so hidden pool entries are dropped from the statement.
     * copy keeps every other field of existStatement unchanged.
     */
    override fun getUpdatedDocumentWithoutValidation(existStatement: ForChildrenTaxStatement): Result<ForChildrenTaxStatement> {
        return try {
            // Any mapChild exception, such as a null position, ends the whole mapping and is
            // returned as a Failure.
            val children = children.get()?.map(::mapChild)
                ?: throw IllegalStateException("[ForChildrenTaxHolder] Children can't be null!")
            val childrenCount = count.get()
                ?: throw IllegalStateException("[ForChildrenTaxHolder] Count can't be null!")

            Result.Success(
                existStatement.copy(
                    childrenCount = childrenCount,
                    childrenList = children
                )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
