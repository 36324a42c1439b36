package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Колбек на изменение [ProfDeductionTaxEditor.amount].
 * Сбрасывает состояние валидации соответствующего поля.
 * @param status статус соответствующего поля
 */
internal class AmountStatusResetCallback(
    private val status: ObservableField<ValidationStatus>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Any string value, including an empty one, resets the status; a null value leaves it as
        // it is.
        if ((sender as ObservableField<*>).get() is String) status.set(ValidationStatus.Default(""))
    }
}
