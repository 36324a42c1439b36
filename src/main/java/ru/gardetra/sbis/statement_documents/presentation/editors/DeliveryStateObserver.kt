/*
 * Passes each new delivery type from the observed field to the StateObservableField through
 * changeState, so that field switches state along with the delivery type.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.personal_documents_common.utils.StateObservableField
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType

/**
 * Устанавливает значение [StateObservableField] при изменении типа доставки
 *
 * @param newField Обновляемое поле
 */
internal class DeliveryStateObserver(
    private val newField: StateObservableField<String, DeliveryType>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null value matches no branch and leaves the state unchanged; a sender that is not an
        // ObservableField fails the cast.
        when (val state = (sender as ObservableField<*>).get()) {
            is DeliveryType -> newField.changeState(state)
        }
    }
}
