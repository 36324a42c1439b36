/*
 * Checks that FlagListFieldVM.resetChangedValues restores a flag to its initial unselected state.
 * Here the flag is changed by mutating the instance held in currentModel and then reporting that
 * same instance through flagValueChangedListener.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Сброс изменений возвращает полю исходное значение.
 */
@RunWith(RobolectricTestRunner::class)
class FieldVMTest {

    @Test
    fun `reset after toggling a flag returns the flag to its initial state`() {
        val rawData = FieldRawData(
            UUID.randomUUID(), emptyList(), UUID.randomUUID(), null, null,
            "title", "", null, "flags", "var", AddFieldColor.LABEL, false
        )
        val vm = FlagListFieldVM(AdditionalItemModel.Field.FlagList(rawData, emptyList(), listOf(FlagValue("1", "flag", false))))
        // The flags view checks the box on the model's own flag instance, then reports it.
        val flag = vm.currentModel.value[0]
        // The model's own instance is mutated here, so the final assertion passes only if the
        // reset restores the initial value rather than keeping this object's changed state.
        flag.isSelected = true
        vm.flagValueChangedListener.onFlagValueChanged(flag)

        vm.resetChangedValues()

        assertFalse(vm.currentModel.value[0].isSelected)
    }
}
