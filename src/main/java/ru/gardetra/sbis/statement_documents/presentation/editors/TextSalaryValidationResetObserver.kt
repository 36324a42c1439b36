/*
 * Puts the salary period's validation status back to Default with an empty message whenever the
 * observed field changes, so an earlier error stops showing once the user edits.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Сбрасывает состояние валидации [ValidationStatus] при изменении значения поля [CertificateEditor.textSalary]
 *
 * @param validationStatus Состояние валидации
 */
internal class TextSalaryValidationResetObserver(
    private val validationStatus: ObservableField<ValidationStatus>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Only a String value resets the status; null is ignored.
        when ((sender as ObservableField<*>).get()) {
            is String -> validationStatus.set(ValidationStatus.Default(""))
        }
    }
}
