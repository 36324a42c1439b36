package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty0
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.binding.BindingItem

internal typealias FieldRootVM = FieldVM<*, *, *>

/**
 * Only losing focus commits pending text; onValueChanged fires only if something was actually
 * committed.
 */
internal fun <VALUE> createOnFocusChangeListener(
    changedValueProperty: KMutableProperty0<CharSequence?>,
    modelValueProperty: KMutableProperty0<VALUE>,
    mapper: (value: CharSequence?) -> VALUE,
    onValueChanged: () -> Unit
) = View.OnFocusChangeListener { _, hasFocus ->
    val changed = if (!hasFocus) {
        fixValue(changedValueProperty, modelValueProperty, mapper)
    } else {
        false
    }
    if (changed) {
        onValueChanged()
    }
}

/**
 * Trims and maps the pending text into the model, then clears it, so a repeated call returns
 * false.
 */
internal fun <VALUE> fixValue(
    changedValueProperty: KMutableProperty0<CharSequence?>,
    modelValueProperty: KMutableProperty0<VALUE>,
    mapper: (value: CharSequence?) -> VALUE
) = if (changedValueProperty.get() != null) {
    modelValueProperty.set(mapper(changedValueProperty.get()?.trim()))
    changedValueProperty.set(null)
    true
} else {
    false
}

internal fun BindingItem<*>.safeCastToFieldVM(): FieldVM<*, *, *>? =
    data as? FieldVM<*, *, *>

internal fun createOnCharSequenceValueChanged(
    originalValueProperty: KProperty0<CharSequence?>,
    changeableValueProperty: KMutableProperty0<CharSequence?>,
    newValueTransformer: (String) -> String,
    onValueChanged: () -> Unit
): (BaseInputView, String) -> Unit = { view: BaseInputView, newValue: String ->
    val newValueTransformed = newValueTransformer(newValue)
    val originalValue = originalValueProperty.get()?.toString()
    val changedValue = changeableValueProperty.get()?.toString()
    val valueChanged = if (newValueTransformed.isBlank()) {
        changedValue != null || originalValue != null
    } else {
        // A pending edit forces a change, so typing back the original text still replaces the
        // earlier edit.
        originalValue != newValueTransformed || changedValue != null
    }
    if (valueChanged) {
        changeableValueProperty.set(newValueTransformed)
        onValueChanged()
    }
}

/**
 * Same as above with no transformation of the input.
 */
internal fun createOnCharSequenceValueChanged(
    originalValueProperty: KProperty0<CharSequence?>,
    changeableValueProperty: KMutableProperty0<CharSequence?>,
    onValueChanged: () -> Unit
): (BaseInputView, String) -> Unit =
    createOnCharSequenceValueChanged(originalValueProperty, changeableValueProperty, { it }, onValueChanged)

internal val defaultValidationStatus = ValidationStatus.Default(description = "")
