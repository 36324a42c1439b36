/*
 * Formats a time field's value as hours and minutes, with a placeholder when no time is set.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory

internal class TimeValueDescFactory :
    ValueDescFactory<AdditionalItemModel.Field.Masked.Time, String> {
    override fun createDesc(model: AdditionalItemModel.Field.Masked.Time): String {
        // A null value yields two figure spaces, a colon and two figure spaces. Otherwise both
        // parts are zero-padded, so 9 hours 5 minutes gives "09:05".
        return when (val time = model.value) {
            null -> "\u2007\u2007:\u2007\u2007"
            else -> String.format("%02d:%02d", time.hours, time.minutes)
        }
    }
}
