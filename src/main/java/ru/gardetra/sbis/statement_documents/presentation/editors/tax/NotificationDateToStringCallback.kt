/*
 * Keeps notificationDateString in step with notificationDate: each change to a Date or null value
 * writes its short formatted form, and other value types are skipped.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort

class NotificationDateToStringCallback(private val field: ObservableField<String>) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(
        observable: Observable,
        i: Int
    ) {
        val fieldValue = (observable as ObservableField<*>).get()
        if (fieldValue == null || fieldValue is Date) {
            // The safe cast turns null into a null receiver, so the nullable formatDateShort
            // decides the text shown for a cleared date.
            field.set((fieldValue as? Date).formatDateShort())
        }
    }
}
