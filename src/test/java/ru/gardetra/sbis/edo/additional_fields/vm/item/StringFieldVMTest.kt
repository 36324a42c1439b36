/*
 * Checks which value TextFieldVM compares typed input against after mergeFrom. The VM starts at
 * "a" and is merged with a VM holding "b". The handler captured before the merge then receives
 * "a", and fixValue(true) commits it, so the field must end at "a". Had the input been compared
 * with the pre-merge "a", it would look unchanged and "b" would remain.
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
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Ввод сравнивается с текущим значением поля, а не с моделью, бывшей до слияния.
 */
@RunWith(RobolectricTestRunner::class)
class StringFieldVMTest {

    @Test
    fun `typing the first value after a merge replaces the merged value`() {
        val rawData = FieldRawData(
            UUID.randomUUID(), emptyList(), UUID.randomUUID(), null, null,
            "title", "", null, "text", "var", AddFieldColor.LABEL, false
        )
        val vm = TextFieldVM(AdditionalItemModel.Field.Text(rawData, null, "a", false))
        // The view takes the handler when it is bound, before the model is merged.
        val onValueChanged = vm.onValueChanged
        vm.mergeFrom(TextFieldVM(AdditionalItemModel.Field.Text(rawData, null, "b", false)))

        // This is the same text as the original value but differs from the merged value "b".
        onValueChanged(TextInputView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseAppTheme)), "a")
        vm.fixValue(true)

        assertEquals("a", vm.currentModel.value)
    }
}
