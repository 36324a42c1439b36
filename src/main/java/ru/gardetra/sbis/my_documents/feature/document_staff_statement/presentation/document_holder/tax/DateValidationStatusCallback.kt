/*
 * Clears the date's validation status back to a blank default whenever the watched field changes
 * to a string value, so an earlier error disappears once the user edits it.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Колбэк изменения даты документа. Отвечает за сброс состояния валидации.
 *
 * @param resetByChange обсервабл для сброса.
 */
internal class DateValidationStatusCallback(
    private val resetByChange: ObservableField<ValidationStatus>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        (sender as ObservableField<*>).get()?.let {
            // A null or non-string value leaves the current status as it is.
            if (it is String) {
                resetByChange.set(ValidationStatus.Default(""))
            }
        }
    }
}
