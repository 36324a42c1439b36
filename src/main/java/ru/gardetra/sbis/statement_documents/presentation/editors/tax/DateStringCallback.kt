package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort

/**
 * Колбек на изменение [ProfDeductionTaxEditor.date].
 * Изменяет строковое представление даты [dateString].
 * @param dateString строковое представление даты декларации
 */
internal class DateStringCallback(
    private val dateString: ObservableField<String>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        (sender as ObservableField<*>).get().let {
            // Only null or a Date is formatted; a value of any other type leaves dateString
            // unchanged.
            if (it == null || it is Date) dateString.set(it.formatDateShort())
        }
    }
}
