/*
 * Backs an input made of three text parts (first, middle and last name) kept together in one
 * FullNameValue on currentModel. For each part the class lazily builds a text-change handler and a
 * focus listener from base-class helpers. Each helper gets a property reference to that part in
 * the model, a private holder for the pending edit, and a callback. fixValue runs the base step,
 * then applies the three pending holders to the model value. It reports a fixed change only when
 * the result differs from a snapshot taken before.
 */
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

    /** Имя в текущем значении модели. */
    private var firstName: String?
        get() = currentModel.value.first
        set(value) { currentModel.value.first = value }

    /** Отчество в текущем значении модели. */
    private var middleName: String?
        get() = currentModel.value.middle
        set(value) { currentModel.value.middle = value }

    /** Фамилия в текущем значении модели. */
    private var lastName: String?
        get() = currentModel.value.last
        set(value) { currentModel.value.last = value }

    /** @SelfDocumented */
    val onFirstNameChanged: (BaseInputView, String) -> Unit by lazy {
        // ::firstName reads the value object the model holds at the moment of each call.
        createOnStringValueChanged(
            ::firstName,
            ::changedFirstName,
            ::onValueChanged,
        )
    }

    /** @SelfDocumented */
    val onFirstNameFocusChangeListener: View.OnFocusChangeListener by lazy {
        // Like the change handler, it writes into the value object the model currently holds.
        createOnFocusChangeListener(
            ::changedFirstName,
            ::firstName,
            { it },
            ::onValueChangedFixed,
        )
    }

    /** @SelfDocumented */
    val onMiddleNameChanged: (BaseInputView, String) -> Unit by lazy {
        createOnStringValueChanged(
            ::middleName,
            ::changedMiddleName,
            ::onValueChanged,
        )
    }

    /** @SelfDocumented */
    val onMiddleNameFocusChangeListener: View.OnFocusChangeListener by lazy {
        // The { it } argument converts nothing, so the held string is passed on as is.
        createOnFocusChangeListener(
            ::changedMiddleName,
            ::middleName,
            { it },
            ::onValueChangedFixed,
        )
    }

    /** @SelfDocumented */
    val onLastNameChanged: (BaseInputView, String) -> Unit by lazy {
        // Each part has its own pending holder, so last-name edits are tracked apart from the
        // first and middle names.
        createOnStringValueChanged(
            ::lastName,
            ::changedLastName,
            ::onValueChanged,
        )
    }

    /** @SelfDocumented */
    val onLastNameFocusChangeListener: View.OnFocusChangeListener by lazy {
        createOnFocusChangeListener(
            ::changedLastName,
            ::lastName,
            { it },
            ::onValueChangedFixed,
        )
    }

    /**
     * The name parts are written in place on the model's value object, so a snapshot made here
     * must not share that object.
     */
    override fun copyValue(value: FullNameValue): FullNameValue = value.copy()

    override fun fixValue(force: Boolean) {
        super.fixValue(force)
        // The snapshot is taken after super.fixValue, so only changes made by the three calls
        // below are weighed in the check at the end.
        val oldValue = currentModel.value.copy()

        // currentModel.value::first is bound to the value object present at this moment. By
        // contrast, ::firstName in the listeners rereads currentModel.value on each access.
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

        // One check covers all three parts. For example, if pending first and last names both
        // differ from the stored ones, onValueChangedFixed runs once, with force passed through.
        if (oldValue != currentModel.value) {
            onValueChangedFixed(force)
        }
    }
}
