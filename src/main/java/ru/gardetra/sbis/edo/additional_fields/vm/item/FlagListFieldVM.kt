/*
 * Wraps a field holding a list of flag values. A listener writes each reported change into the
 * matching element of currentModel.value and then calls onValueChangedFixed.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue

/** ViewModel, представляющая поле-список значений-флагов. */
internal class FlagListFieldVM(field: AdditionalItemModel.Field.FlagList) :
    SimpleFieldVM<List<FlagValue>, AdditionalItemModel.Field.FlagList, FlagListFieldVM>(field) {
    /** @SelfDocumented */
    val flagValueChangedListener = object : FlagValueChangedListener {
        override fun onFlagValueChanged(flagValue: FlagValue) {
            // The element is found by id and changed in place. If no id matches, the list stays
            // unchanged, but onValueChangedFixed still runs.
            currentModel.value.find { it.id == flagValue.id }?.isSelected = flagValue.isSelected
            onValueChangedFixed()
        }
    }

    /**
     * Builds a new list from copy() of each element rather than returning the same list.
     */
    override fun copyValue(value: List<FlagValue>): List<FlagValue> = value.map { it.copy() }
}
