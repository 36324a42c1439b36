/*
 * Returns the notification date status to Default with empty text when its input changes to a
 * String value. A change to null fails the type check and keeps any error.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

internal class ResetNotificationDateStatusCallback(private val statusField: ObservableField<ValidationStatus>) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable, i: Int) {
        if ((observable as ObservableField<*>).get() is String) {
            statusField.set(ValidationStatus.Default(""))
        }
    }
}
