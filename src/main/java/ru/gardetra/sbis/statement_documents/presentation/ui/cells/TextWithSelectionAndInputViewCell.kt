/*
 * Models a list cell with a main text and an optional input field whose text, visibility, title
 * and validation status are observable fields bound to the layout. Clicks pass through
 * onClickAction, which is gated by the read-only flag. During list diffing, areTheSame matches
 * cells by config and hasTheSameContent detects changed values. mergeFrom then copies those values
 * into the existing cell so its bound views update in place.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Модель ячейки для текстового поля с полем ввода.
 *
 * @property value основной текст
 * @property inputText текст в поле ввода
 * @property isInputTextVisible флаг видимости поля ввода
 * @property inputTextTitle текст заголовка поля ввода
 * @property inputTextValidationStatus статус валидации поля ввода
 * @property clickAction действие, которое будет выполнено по клику
 */
internal data class TextWithSelectionAndInputViewCell(
    val value: ObservableField<String>,
    val inputText: ObservableField<String> = ObservableString(),
    val isInputTextVisible: ObservableField<Boolean> = ObservableField(false),
    val inputTextTitle: ObservableField<String> = ObservableString(),
    val inputTextValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default("")),
    private var clickAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_text_with_selection_and_input),
    ComparableItem<TextWithSelectionAndInputViewCell>,
    MergeableItem<TextWithSelectionAndInputViewCell> {

    /**
     * Config also acts as the identity key: two cells with equal text, placeholder and paddings
     * count as the same item.
     */
    data class Config(
        val text: String = "",
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig {

        /**
         * Computed once at construction, so whitespace-only text such as "  " leaves the label
         * hidden.
         */
        val isTextVisible: Boolean = text.isNotBlank()
    }

    /**
     * Действие при клике на ячейку.
     */
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false) {
            // Runs only when readOnly holds false; a null value also blocks the click, because
            // null == false is false.
            clickAction.invoke()
        }
    }

    override fun areTheSame(otherItem: TextWithSelectionAndInputViewCell): Boolean {
        return config == otherItem.config
    }

    /**
     * Lambdas compare by reference, so a cell rebuilt with a fresh lambda differs in content even
     * when all other fields match.
     */
    override fun hasTheSameContent(otherItem: TextWithSelectionAndInputViewCell): Boolean {
        return value.get() == otherItem.value.get() &&
            inputText.get() == otherItem.inputText.get() &&
            isInputTextVisible.get() == otherItem.isInputTextVisible.get() &&
            inputTextTitle.get() == otherItem.inputTextTitle.get() &&
            readOnly.get() == otherItem.readOnly.get() &&
            clickAction == otherItem.clickAction
    }

    /**
     * Sets values inside this instance's observable fields instead of replacing the fields, so
     * views already bound to them receive the new values.
     */
    override fun mergeFrom(otherItem: TextWithSelectionAndInputViewCell) {
        value.set(otherItem.value.get())
        inputText.set(otherItem.inputText.get())
        isInputTextVisible.set(otherItem.isInputTextVisible.get())
        inputTextTitle.set(otherItem.inputTextTitle.get())
        readOnly.set(otherItem.readOnly.get())
        // clickAction is a var so it can be reassigned here; onClickAction reads it on every
        // click, so the merged action applies immediately.
        clickAction = otherItem.clickAction
    }
}
