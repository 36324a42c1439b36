/*
 * Returns the notification-address validation status to Default("") when the observed field
 * changes to a String, so an address error disappears as soon as the text is edited.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

class NotificationAddressResetCallback(val field: ObservableField<ValidationStatus>) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if ((sender as ObservableField<*>).get() is String) {
            field.set(ValidationStatus.Default(""))
        }
    }
}
