package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem

/** Показ списков для выбора значений */
internal interface AppliedListPicker {
    /** Показать выбор значений для полей с типом "Применяемый список" */
    fun showAppliedListPicker(initData: FieldRawData, fieldId: UUID, items: List<AppliedListItem>, isMultiple: Boolean)

    /** Событие выбора значения в списке */
    val appliedListPickedEvent: Flow<AppliedListPickedEvent>
}
