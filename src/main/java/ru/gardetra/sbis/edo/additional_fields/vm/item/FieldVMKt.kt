@file:JvmName("FieldVMKt")

package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty0
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * The empty message means no error text is shown.
 */
internal val defaultValidationStatus = ValidationStatus.Default("")

/** Возвращает слушателя лишения фокуса поля ввода. */
internal fun <VALUE> createOnFocusChangeListener(
    uncommittedTextProperty: KMutableProperty0<String?>,
    valueProperty: KMutableProperty0<VALUE>,
    valueTransform: (String?) -> VALUE,
    fieldValueChangedFixed: () -> Unit,
) = View.OnFocusChangeListener { _, hasFocus ->
    if (!hasFocus && fixValue(uncommittedTextProperty, valueProperty, valueTransform)) {
        // Runs only when focus is lost and there was uncommitted text to fix.
        fieldValueChangedFixed()
    }
}

/** Возвращает обработчик изменения значения текстового поля, заданного как строковое значение. */
internal fun createOnStringValueChanged(
    originalValueProperty: KProperty0<String?>,
    changeableValueProperty: KMutableProperty0<String?>,
    onValueChanged: () -> Unit,
): (BaseInputView, String) -> Unit {
    fun change(value: KMutableProperty0<String?>, newValue: String?) {
        value.set(newValue)
        onValueChanged()
    }
    // Writes the input only when it is a real change. For example, with original "abc" and no
    // pending value, typing "abc" writes nothing. A blank input is written only if some value
    // existed, and it is stored as typed, not as null.
    return { _, node ->
        val originalValue = originalValueProperty.get()
        val changeableValue = changeableValueProperty.get()
        if (node.isBlank()) {
            if (changeableValue != null || originalValue != null) {
                change(changeableValueProperty, node)
            }
        } else if (originalValue == node) {
            // Returning to the original is recorded only when a different value was pending.
            if (changeableValue != null) {
                change(changeableValueProperty, node)
            }
        } else {
            change(changeableValueProperty, node)
        }
    }
}

/** Вызывается для фиксации результатов ввода значения поля в recycler view.
 * Этот метод в т.ч. вызывается при повторном биндинге item'а. Он нужен для фиксации данных, которые уже
 * успели стереться в recycler view.
 * @param uncommittedTextProperty свойство для работы с не зафиксированным значением поля.
 * @param valueProperty свойство для работы со значением поля.
 * @param valueTransform преобразует значение поля в формате строки в ожидаемый тип.
 *
 * @return признак того, что значение поля было зафиксировано.
 */
internal fun <VALUE> fixValue(
    uncommittedTextProperty: KMutableProperty0<String?>,
    valueProperty: KMutableProperty0<VALUE>,
    valueTransform: (String?) -> VALUE,
): Boolean = if (uncommittedTextProperty.get() != null) {
    // The pending text is trimmed before conversion.
    valueProperty.set(valueTransform(uncommittedTextProperty.get()?.trim()))
    // Clearing the pending text makes a repeated call return false, so a value is fixed only once.
    uncommittedTextProperty.set(null)
    true
} else {
    false
}

/** Пытается преобразовать какой-то нетипизированный item к типизированной FieldVM. */
internal fun BindingItem<*>.safeCastToFieldVM() = this.data as? FieldVM<*, *, *>
