/*
 * Tracks whether a simple field may be edited: enableEditing sets the editable flag and attaches
 * the value-change listener, disableEditing clears both, and the UI reads the flag through the
 * read-only editable flow.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.mode.FieldValueChangedListener

/**
 * vm дополнительного простого поля ввода.
 */
sealed class SimpleFieldVM<VALUE, MODEL : AdditionalItemModel.Field<VALUE>, VM : SimpleFieldVM<VALUE, MODEL, VM>>(field: MODEL) :
    FieldVM<VALUE, MODEL, VM>(field) {

    private val _editable = MutableStateFlow(false)

    /**
     * Запретить редактирование поля ввода.
     */
    fun disableEditing() {
        _editable.value = false
        // Dropping the listener means edits made while disabled are not reported.
        valueChangedListener = null
    }

    /**
     * Разрешить редактирование поля ввода.
     *
     * @param valueChangedListener слушатель событий изменения значения
     */
    fun enableEditing(valueChangedListener: FieldValueChangedListener) {
        _editable.value = true
        this.valueChangedListener = valueChangedListener
    }

    val editable: StateFlow<Boolean>
        get() = _editable

    override fun mergeFrom(vm: VM) {
        super.mergeFrom(vm)
        // The flag is private to this class, so it is copied from the incoming VM after the base
        // merge.
        _editable.value = vm._editable.value
    }
}
