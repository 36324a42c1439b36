package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue

/**
 * ВМ поля трёхчастного имени.
 */
internal class FullNameFieldVM(
    name: AdditionalItemModel.Field.Masked.FullName,
) : SimpleFieldVM<FullNameValue, AdditionalItemModel.Field.Masked.FullName, FullNameFieldVM>(name) {

    /** @SelfDocumented */
    private var changedFirstName: String? = null

    /** @SelfDocumented */
    private var changedMiddleName: String? = null

    /** @SelfDocumented */
    private var changedLastName: String? = null

    /** @SelfDocumented */
    val onFirstNameChanged: (BaseInputView, String) -> Unit by lazy {
        // The bound reference currentModel.value::first is resolved once, on first access to this
        // lazy property, and keeps pointing at the value object held at that moment.
        createOnStringValueChanged(
            currentModel.value::first,
            ::changedFirstName,
            ::onValueChanged,
        )
    }

    /** @SelfDocumented */
    val onFirstNameFocusChangeListener: View.OnFocusChangeListener by lazy {
        // Resolved lazily like the change handler, so it is bound to the same value object.
        createOnFocusChangeListener(
            ::changedFirstName,
            currentModel.value::first,
            { it },
            ::onValueChangedFixed,
        )
    }

    /** @SelfDocumented */
    val onMiddleNameChanged: (BaseInputView, String) -> Unit by lazy {
        createOnStringValueChanged(
            currentModel.value::middle,
            ::changedMiddleName,
            ::onValueChanged,
        )
    }

    /** @SelfDocumented */
    val onMiddleNameFocusChangeListener: View.OnFocusChangeListener by lazy {
        createOnFocusChangeListener(
            ::changedMiddleName,
            currentModel.value::middle,
            { it },
            ::onValueChangedFixed,
        )
    }

    /** @SelfDocumented */
    val onLastNameChanged: (BaseInputView, String) -> Unit by lazy {
        createOnStringValueChanged(
            currentModel.value::last,
            ::changedLastName,
            ::onValueChanged,
        )
    }

    /** @SelfDocumented */
    val onLastNameFocusChangeListener: View.OnFocusChangeListener by lazy {
        createOnFocusChangeListener(
            ::changedLastName,
            currentModel.value::last,
            { it },
            ::onValueChangedFixed,
        )
    }

    override fun fixValue(force: Boolean) {
        super.fixValue(force)
        // The snapshot is taken after super.fixValue, so only changes made by the three name parts
        // below count in the comparison at the end.
        val oldValue = currentModel.value.copy()

        fixValue(
            ::changedFirstName,
            currentModel.value::first,
            { it },
        )

        fixValue(
            ::changedMiddleName,
            currentModel.value::middle,
            { it },
        )

        fixValue(
            ::changedLastName,
            currentModel.value::last,
            { it },
        )

        // onValueChangedFixed fires only when applying the parts actually changed the value,
        // compared with equals against the snapshot.
        if (oldValue != currentModel.value) {
            onValueChangedFixed(force)
        }
    }
}
