/*
 * Keeps a field's display description and an optional editor as state flows on top of FieldVM. The
 * factory builds the description once from the initial model and rebuilds it from currentModel
 * whenever onValueChangedFixed runs. setEditor and clearEditor attach and detach the editor
 * together with the value-changed listener. mergeFrom runs the base merge first, then takes the
 * description and the editor from another VM of the same type.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.mode.FieldValueChangedListener
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory

/**
 * Базовая VM для составных полей (дата, период дат, список лиц).
 */
internal abstract class CompoundFieldVM<VALUE, MODEL, DESC, EDITOR, VM : CompoundFieldVM<VALUE, MODEL, DESC, EDITOR, VM>>(
    field: MODEL,
    private val valueDescFactory: ValueDescFactory<MODEL, DESC>
) : FieldVM<VALUE, MODEL, VM>(field) where MODEL : AdditionalItemModel.Field<VALUE> {

    /**
     * The description is built from the constructor's model, so it is available before any value
     * change.
     */
    private val _valueDesc = MutableStateFlow(valueDescFactory.createDesc(field))
    private val _editor: MutableStateFlow<EDITOR?> = MutableStateFlow(null)

    /**
     * Описание значения для отображения в редакторе.
     */
    val valueDesc: StateFlow<DESC>
        get() = _valueDesc

    /**
     * Редактор выбора значения поля.
     */
    val editor: StateFlow<EDITOR?>
        get() = _editor

    /**
     * Метод для очистки редактора.
     */
    fun clearEditor() {
        _editor.value = null
        valueChangedListener = null
    }

    /** @SelfDocumented */
    fun setEditor(editor: EDITOR, valueChangedListener: FieldValueChangedListener) {
        _editor.value = editor
        this.valueChangedListener = valueChangedListener
    }

    override fun onValueChangedFixed(fixed: Boolean) {
        super.onValueChangedFixed(fixed)
        // The description is rebuilt after the base handling, so it reflects currentModel once the
        // value is fixed.
        _valueDesc.value = valueDescFactory.createDesc(currentModel)
    }

    override fun mergeFrom(vm: VM) {
        super.mergeFrom(vm)

        if (valueDesc.value != vm.valueDesc.value) {
            _valueDesc.value = vm._valueDesc.value
        }

        _editor.value = vm._editor.value
    }
}
