/*
 * Turns a date period field into a DatePeriodDesc, formatting its start and end separately with
 * the field's mask.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.desc

/**
 * Реализация фабрики [ValueDescFactory] для поля периода дат.
 */
internal class DatePeriodValueDescFactory : ValueDescFactory<AdditionalItemModel.Field.Masked.DatePeriod, DatePeriodDesc> {

    /**
     * When the period is null, desc is called with null for both ends.
     */
    override fun createDesc(field: AdditionalItemModel.Field.Masked.DatePeriod) =
        DatePeriodDesc(
            field.value?.from.desc(field.mask),
            field.value?.to.desc(field.mask),
        )
}
