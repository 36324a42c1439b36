package ru.gardetra.sbis.edo.additional_fields.mode.edit

import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPicker
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPicker
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPicker
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePicker
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPicker
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPicker
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePicker

/**
 * Редактор полей карточки: показывает окна выбора значений и сообщает о выбранных значениях.
 */
internal interface FieldsEditor :
    AppliedListPicker,
    BooleanPicker,
    DatePicker,
    DatePeriodPicker,
    FaceListPicker,
    SelectableListPicker,
    TimePicker {

    /** Освободить ресурсы редактора: после вызова события выбора больше не приходят. */
    fun release()
}
