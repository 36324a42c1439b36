/*
 * These helpers reset a validation-status field to ValidationStatus.Default("") whenever a watched
 * ObservableField changes to a value of type T. Each helper adds a property-changed callback to
 * the watched fields. The callback reads the sender's current value and resets the status only
 * when that value is a T. With a non-null T, a change to null leaves the status as it was.
 */
package ru.gardetra.sbis.my_documents.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Returns a new status field, starting at Default, that the receiver's later changes reset.
 */
inline fun <reified T> ObservableField<T>.observableValidationStatus(): ObservableField<ValidationStatus> {
    val observableValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val newValue = (sender as ObservableField<*>).get()
            if (newValue is T) {
                observableValidationStatus.set(ValidationStatus.Default(""))
            }
        }
    })

    return observableValidationStatus
}

/**
 * Updates an existing status field instead of creating one, so one status can follow fields added
 * later.
 */
inline fun <reified T> ObservableField<ValidationStatus>.resetByChange(fields: ObservableField<T>) {
    fields.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val newValue = (sender as ObservableField<*>).get()
            if (newValue is T) {
                this@resetByChange.set(ValidationStatus.Default(""))
            }
        }
    })
}

/**
 * Any of the given fields resets the one shared status, and with no fields it simply stays
 * Default.
 */
inline fun <reified T> observableValidationStatus(vararg fields: ObservableField<T>): ObservableField<ValidationStatus> {
    val observableValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    fields.forEach {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val newValue = (sender as ObservableField<*>).get()
                if (newValue is T) {
                    observableValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    return observableValidationStatus
}
