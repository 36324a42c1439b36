/*
 * A list cell that shows a title and an editable value with a close action, built on
 * StatementBaseCell with its own layout. The close action runs only while readOnly holds false.
 * Two callbacks registered in init recompute isInputFieldVisible from config.hasTextInput,
 * readOnlyViewMode and text. The list matches items by config, compares content by text,
 * closeAction and readOnly, then merges those values into this cell's existing observable fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/** Ячейка с возможностью [редактировать/удалить] значение. */
internal data class RemovableTextWithTitleCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(message = "")),
    val readOnlyViewMode: ObservableField<Boolean> = ObservableField(true),
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_removable_text_with_title),
    ComparableItem<RemovableTextWithTitleCell>,
    MergeableItem<RemovableTextWithTitleCell> {

    /**
     * Comparing with false means a null readOnly value also blocks the action.
     */
    val onCloseClick = {
        if (readOnly.get() == false) closeAction.invoke()
    }
    /**
     * Starts false, and the last call in init overwrites it right away.
     */
    val isInputFieldVisible: ObservableField<Boolean> = ObservableField(false)

    data class Config(
        val hasDash: Boolean,
        val title: String,
        val placeholder: String = "",
        val hasTextInput: Boolean = false,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig

    init {
        // Only a non-null Boolean value triggers a recompute, so setting readOnlyViewMode to null
        // leaves visibility unchanged.
        readOnlyViewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    if (it is Boolean) updateInputFieldVisibility()
                }
            }
        })

        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Text changes recompute visibility only while readOnly holds true.
                if ((sender as ObservableField<*>).get() is String && readOnly.get() == true) {
                    updateInputFieldVisibility()
                }
            }
        })

        // The callbacks fire only on later changes, so the starting value is computed once here.
        updateInputFieldVisibility()
    }

    private fun updateInputFieldVisibility() {
        // With hasTextInput true and readOnlyViewMode true, text "  " gives false and "abc" gives
        // true. Setting readOnlyViewMode to false gives true whatever the text, and hasTextInput
        // false always gives false.
        isInputFieldVisible.set(
            // поле ввода показываем, если оно предусмотрено и значение можно редактировать либо оно не пустое
            config.hasTextInput && (readOnlyViewMode.get() == false || text.get().isNotBlank())
        )
    }

    /**
     * Identity depends only on config, so two cells with equal title, flags, placeholder and
     * paddings count as the same item.
     */
    override fun areTheSame(otherItem: RemovableTextWithTitleCell): Boolean {
        return this.config == otherItem.config
    }

    /**
     * readOnlyViewMode and textValidationStatus take no part in the content check.
     */
    override fun hasTheSameContent(otherItem: RemovableTextWithTitleCell): Boolean {
        if (this.text.get() != otherItem.text.get()) return false
        if (this.closeAction != otherItem.closeAction) return false
        if (this.readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    /**
     * Values are set into this cell's own observable fields rather than replacing them, so
     * bindings keep their fields and get notified, and setting text also fires the text callback
     * from init.
     */
    override fun mergeFrom(otherItem: RemovableTextWithTitleCell) {
        this.text.set(otherItem.text.get())
        this.closeAction = otherItem.closeAction
        this.readOnly.set(otherItem.readOnly.get())
    }
}
