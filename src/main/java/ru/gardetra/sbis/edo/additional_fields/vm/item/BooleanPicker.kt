package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue

/** Показ списков для выбора значений */
internal interface BooleanPicker {
    /** Показать выбор значения для полей с типом "Да/нет" */
    fun showBooleanPicker(fieldId: UUID, title: String, value: BooleanValue)

    /** Событие выбора значения в списке */
    val booleanPickedEvent: Flow<BooleanPickedEvent>
}
