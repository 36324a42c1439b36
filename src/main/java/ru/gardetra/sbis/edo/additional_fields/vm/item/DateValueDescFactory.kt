/*
 * Builds the display string for a date field by formatting its value with the field's mask.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.desc

/**
 * Реализация фабрики [ValueDescFactory] для поля даты.
 */
internal class DateValueDescFactory : ValueDescFactory<AdditionalItemModel.Field.Masked.Date, String> {

    /**
     * The value may be null, and it is passed to desc unchanged.
     */
    override fun createDesc(field: AdditionalItemModel.Field.Masked.Date) =
        field.value.desc(field.mask)
}
