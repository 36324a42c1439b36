/*
 * Holds the editable state of a free-form statement as observable fields: the text, whether the
 * input form is shown, and the text's validation status. updateDocumentValues pushes statement
 * values into these fields, and the getUpdatedDocument methods read them back into a copy of the
 * statement. Validation runs only when the incoming statement already has non-blank text. A
 * failure sets the validation status and is returned as a Failure, and any later edit to the text
 * resets that status to default.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ArbitraryStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.BaseStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Хранилище данных произвольного заявления.
 */
@FragmentScope
internal class ArbitraryHolder @Inject constructor(viewer: AttachmentCardListViewer,
                                                   component: AdditionalFieldsComponent,
                                                   helper: AdditionalFieldsHelper)
	: BaseDocumentHolder<ArbitraryStatement>(viewer, component, helper) {

	/**
	 * Достаёт заявление из переданного документа.
	 */
	override fun documentStatement(document: StatementDocument): ArbitraryStatement {
		// This is an unchecked cast, so a document holding another statement type throws
		// ClassCastException.
		return document.statement as ArbitraryStatement
	}

	/**
	 * Обновляет данные заявления.
	 */
	override fun updateDocumentValues(statement: AbstractStatement) {
		// Other statement types are ignored, and the fields are left unchanged.
		if (statement !is ArbitraryStatement) return

		// A null text keeps the previous field value, but the input form is still hidden by the
		// next line.
		statement.text?.let { text ->
			this.text.set(text)
		}
		hasInputField.set(!statement.text.isNullOrBlank())
	}

	/**
	 * Обновляет документ и возвращает результат с документом или ошибкой.
	 */
	override fun getUpdatedDocument(statement: ArbitraryStatement): Result<ArbitraryStatement> {
		return getUpdatedDocumentWithoutValidation(statement).checkResult { updatedDoc ->
			try {
				// The check is based on the incoming statement, so a null or blank text skips
				// validation and still yields Success.
				if (!statement.text.isNullOrBlank()) {
					getExceptionIfDocumentNotValid(updatedDoc)?.run {
						// Shows the error on the field before the exception is turned into a
						// Failure below.
						textValidationStatus.set(getValidationStatus(this))
						throw this
					}
				}
				Result.Success(updatedDoc)
			} catch (e: Throwable) {
				Result.Failure(e)
			}
		}
	}

	/**
	 * Обновляет документ и всегда возвращает результат с документом.
	 */
	override fun getUpdatedDocumentWithoutValidation(statement: ArbitraryStatement): Result.Success<ArbitraryStatement> {
		// The text comes from the input field through getWithTrim and replaces the statement's own
		// text. No validation is done here.
		return Result.Success(statement.copy(text = getWithTrim(text)))
	}

	/**
	 * Возвращает исключение, если текст заявления не заполнен, иначе null.
	 */
	private fun getExceptionIfDocumentNotValid(doc: ArbitraryStatement): Exception? {
		if (doc.text.isNullOrBlank()) {
			return BaseStatementValidator.getEmptyFieldValidationException()
		}
		return null
	}

	/**
	 * Поле ввода текста документа.
	 */
	val text: ObservableString = ObservableString()

	/**
	 * Управляет отображением формы ввода на экране.
	 */
	val hasInputField = ObservableField(false)

	/**
	 * Стейт валидации для поля заявления.
	 */
	val textValidationStatus: ObservableField<ValidationStatus> = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
		.apply {
			// Any text change that leaves a String in the field resets the status to default,
			// which clears a shown error as the user types. A change to null leaves the status as
			// it is.
			text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
				override fun onPropertyChanged(sender: Observable?, propertyId: Int) = when ((sender as ObservableField<*>).get()) {
					is String -> set(ValidationStatus.Default(""))
					else -> Unit
				}

			})
		}
}
