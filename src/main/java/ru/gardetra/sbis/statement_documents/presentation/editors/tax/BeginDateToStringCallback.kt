/*
 * Keeps a string field in step with a date field: each change to a Date or null value writes its
 * short formatted form into the string field.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort

class BeginDateToStringCallback(private val field: ObservableField<String>) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(
        observable: Observable,
        i: Int
    ) {
        val fieldValue = (observable as ObservableField<*>).get()
        // Values of any other type are ignored, so the string field keeps its previous text.
        if (fieldValue == null || fieldValue is Date) {
            field.set((fieldValue as? Date).formatDateShort())
        }
    }
}
