package ru.gardetra.sbis.statement_documents.utils

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Следит за полем [field] типа [T] и сбрасывает значение в стандартное(пустая строка), если значение поля меняется на [T]
 */
inline fun <reified T> observableValidationStatus(field: ObservableField<T?>): ObservableField<ValidationStatus> {
    // The status starts as Default(""). Since T is normally non-null, setting the field to null
    // does not reset the status.
    return ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
        field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val newValue = (sender as ObservableField<*>).get()
                if (newValue is T) {
                    set(ValidationStatus.Default(""))
                }
            }
        })
    }
}

/**
 * Сбрасывает статус валидации в стандартный(пустая строка), если значение поля [field] меняется на [T]
 */
inline fun <reified T> ObservableField<ValidationStatus>.resetByChange(field: ObservableField<T?>) {
    // The callback is never removed, so the status field stays reachable through the watched
    // field.
    field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val newValue = (sender as ObservableField<*>).get()
            if (newValue is T) {
                set(ValidationStatus.Default(""))
            }
        }
    })
}

/**
 * Следит за несколькими полям [fields] типа [T] и сбрасывает значения в стандартное(пустая строка),
 * если значение одного из полей меняется на [T]
 */
inline fun <reified T> observableValidationStatus(vararg fields: ObservableField<T?>): ObservableField<ValidationStatus> {
    return ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
        // Every watched field resets the one shared status. With no fields passed, the status
        // stays Default("") unless it is set elsewhere.
        for (observable in fields) {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val newValue = (sender as ObservableField<*>).get()
                    if (newValue is T) {
                        set(ValidationStatus.Default(""))
                    }
                }
            })
        }
    }
}
