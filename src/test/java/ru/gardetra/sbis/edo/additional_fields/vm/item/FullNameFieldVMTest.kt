/*
 * Checks that handler references taken from FullNameFieldVM before mergeFrom still act on the
 * merged model. Text typed through the old onFirstNameChanged and committed by losing focus must
 * end up in currentModel.first. Both models share rawData, so they describe the same field.
 * fullName varies only the last FullNameValue, whose first argument is the name under test.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.ContextThemeWrapper
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.saby.my.R
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Введённая часть имени попадает в текущую модель поля.
 */
@RunWith(RobolectricTestRunner::class)
class FullNameFieldVMTest {

    private val rawData = FieldRawData(
        UUID.randomUUID(), emptyList(), UUID.randomUUID(), null, null,
        "title", "", null, "name", "var", AddFieldColor.LABEL, false
    )

    private fun fullName(first: String) =
        AdditionalItemModel.Field.Masked.FullName(rawData, null, FullNameValue(), FullNameValue(first))

    @Test
    fun `first name typed after a merge is fixed in the merged model`() {
        val vm = FullNameFieldVM(fullName("Ivan"))
        // The view takes the handlers when it is bound, before the model is merged.
        val onFirstNameChanged = vm.onFirstNameChanged
        val onFocusChange = vm.onFirstNameFocusChangeListener
        vm.mergeFrom(FullNameFieldVM(fullName("Petr")))

        onFirstNameChanged(TextInputView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseAppTheme)), "Anna")
        // Focus loss with hasFocus false comes after the text change, so the test covers the
        // commit step as well as the edit.
        onFocusChange.onFocusChange(null, false)

        assertEquals("Anna", vm.currentModel.value.first)
    }
}
