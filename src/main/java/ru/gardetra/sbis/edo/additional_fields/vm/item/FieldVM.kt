package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.view.View
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.mode.FieldValueChangedListener
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ItemVM
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.itemLevel
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

internal typealias FieldRootVM = FieldVM<*, *, *>

/**
 * Базовая VM поля доп. реквизитов.
 *
 * @param field модель поля, содержащая исходные параметры и текущее значение
 */
abstract class FieldVM<VALUE, MODEL : AdditionalItemModel.Field<VALUE>, VM : FieldVM<VALUE, MODEL, VM>>(field: MODEL) :
    ComparableItem<VM>, MergeableItem<VM>, ItemVM {

    /** Копия значения поля на момент создания VM; к ней возвращает [resetChangedValues]. */
    private val initialValue: VALUE = copyValue(field.value)

    private val _model = MutableStateFlow(field)
    private val _value = MutableStateFlow(field.value)
    private val _validationStatus = MutableStateFlow<ValidationStatus>(defaultValidationStatus)

    /** Модель поля. */
    val model: StateFlow<MODEL>
        get() = _model

    /** Текущая модель поля. */
    val currentModel: MODEL
        get() = _model.value

    /** Текущее значение поля. */
    val value: StateFlow<VALUE>
        get() = _value

    /** Статус проверки значения поля. */
    val validationStatus: StateFlow<ValidationStatus>
        get() = _validationStatus

    override val itemLevel: StateFlow<Int> = MutableStateFlow(field.itemLevel())

    /** Признак того, что значение поля менялось пользователем. */
    var isValueChanged: Boolean = false
        private set

    /** Слушатель изменений значения поля; null - поле не редактируется. */
    protected var valueChangedListener: FieldValueChangedListener? = null

    /** @SelfDocumented */
    fun setValidationStatus(status: ValidationStatus) {
        _validationStatus.value = status
    }

    /**
     * Обновить значение поля; равное текущему значение игнорируется.
     *
     * @param notify уведомить слушателя о зафиксированном изменении
     */
    fun updateValue(value: VALUE, notify: Boolean = true) {
        if (currentModel.value == value) return
        currentModel.updateValue(value)
        onValueChangedFixed(notify)
    }

    /** Вызывается при вводе ещё не зафиксированного значения. */
    open fun onValueChanged() {
        isValueChanged = true
        _validationStatus.value = defaultValidationStatus
        valueChangedListener?.onFieldValueChanged(currentModel.id)
    }

    /**
     * Вызывается после фиксации значения в модели.
     *
     * @param fixed уведомить слушателя о зафиксированном изменении
     */
    open fun onValueChangedFixed(fixed: Boolean = true) {
        isValueChanged = true
        _value.value = currentModel.value
        _validationStatus.value = defaultValidationStatus
        if (fixed) {
            valueChangedListener?.onFieldValueChangedFixed(currentModel.id)
        }
    }

    /**
     * Зафиксировать в модели ещё не зафиксированный ввод.
     *
     * @param force уведомить слушателя о зафиксированном изменении
     */
    open fun fixValue(force: Boolean = true) = Unit

    /** Копия [value] для исходного значения; поля, меняющие значение на месте, копируют его. */
    protected open fun copyValue(value: VALUE): VALUE = value

    /** Вернуть полю исходное значение. */
    fun resetChangedValues() {
        currentModel.updateValue(copyValue(initialValue))
        _value.value = currentModel.value
        _validationStatus.value = defaultValidationStatus
        isValueChanged = false
    }

    override fun mergeFrom(vm: VM) {
        _model.value = vm.currentModel
        _value.value = vm.value.value
        _validationStatus.value = vm.validationStatus.value
        isValueChanged = vm.isValueChanged
    }

    override fun areTheSame(other: VM): Boolean = currentModel.id == other.currentModel.id

    override fun hasTheSameContent(other: VM): Boolean =
        currentModel == other.currentModel &&
            value.value == other.value.value &&
            validationStatus.value == other.validationStatus.value
}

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
