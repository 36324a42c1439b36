package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Обновляет поле [newField] если изменено поле выбранных типов справки
 *
 * @param newField Обновляемое поле
 */
internal class ManyTypesSelectedObserver(
    private val newField: ObservableField<Boolean>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null or non-set value leaves the flag as it is. For example, two selected types give
        // true and one gives false.
        val selectedTypes = (sender as ObservableField<*>).get()
        (selectedTypes as? Set<*>)?.size?.let { newField.set(it > 1) }
    }
}
