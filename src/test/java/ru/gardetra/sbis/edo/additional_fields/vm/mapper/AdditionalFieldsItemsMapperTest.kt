/*
 * Checks how AdditionalFieldsItemsMapper.mapToViewModels applies an AdditionalFieldsSavedState in
 * Edit mode. The state maps field ids to saved strings, and the result keeps input order, so
 * items[0] and items[1] match the two given fields. A saved ordinary string replaces the model
 * value, while the string "unchanged_value" leaves the model value in place.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.mapper

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.vm.item.TextFieldVM
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Введённые значения полей восстанавливаются из сохранённого состояния после пересоздания экрана,
 * а помеченные неизменёнными остаются прежними.
 */
@RunWith(RobolectricTestRunner::class)
class AdditionalFieldsItemsMapperTest {

    /**
     * Each call creates new random ids, so the two fields get distinct keys in the saved-state
     * map.
     */
    private fun textField(value: String) = AdditionalItemModel.Field.Text(
        FieldRawData(
            UUID.randomUUID(), emptyList(), UUID.randomUUID(), null, null,
            "title", "", null, "text", "var", AddFieldColor.LABEL, false
        ),
        null,
        value,
        false
    )

    @Test
    fun `saved values are restored and unchanged marker keeps the value`() {
        val mapper = AdditionalFieldsItemsMapper(null, null, SbisThemedContext(RuntimeEnvironment.getApplication()))
        val edited = textField("old")
        val untouched = textField("kept")
        // Expected result: edited shows "new" instead of "old", and untouched keeps "kept".
        val state = AdditionalFieldsSavedState(mapOf(edited.id to "new", untouched.id to "unchanged_value"))

        val items = mapper.mapToViewModels(listOf(edited, untouched), AdditionalFieldsComponentMode.Edit(), state)

        assertEquals("new", (items[0].data as TextFieldVM).value.value)
        assertEquals("kept", (items[1].data as TextFieldVM).value.value)
    }
}
