/*
 * A list cell that shows fixed text next to an optional input field, with every shown value held
 * in observable fields so the bound layout redraws when they change. The list's diffing first
 * matches old and new cells by their config with areTheSame, then compares their current values
 * with hasTheSameContent, and mergeFrom copies a new cell's values into the matched cell's
 * observables. Taps reach the stored click action only through onClickAction, which checks
 * readOnly first.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с текстом, который нельзя редактировать, и полем для ввода
 *
 * @property value поле текст которого отображается на экране
 * @property inputText поле для ввода
 * @property isInputTextVisible видимость поля для ввода
 * @property inputTextTitle заголовок для поля ввода
 * @property inputTextValidationStatus статус валидации поля для ввода
 * @property clickAction действие при нажатии на ячейку
 * @property readOnly флаг, предназначенный для включения/выключения поля ввода
 * @property config конфигурация ячейки
 */
internal data class TextWithSelectionAndInputViewCell(val value: ObservableField<String>,
                                                      val inputText: ObservableField<String> = ObservableString(),
                                                      val isInputTextVisible: ObservableField<Boolean> = ObservableField(false),
                                                      val inputTextTitle: ObservableField<String> = ObservableString(),
                                                      val inputTextValidationStatus: ObservableField<ValidationStatus> = ObservableField(
                                                          ValidationStatus.Default(
                                                              ""
                                                          )
                                                      ),
                                                      private var clickAction: () -> Unit,
                                                      override val readOnly: ObservableField<Boolean>,
                                                      override val config: Config = Config()) :
    StatementBaseCell(
        R.layout.my_documents_statements_cell_text_with_selection_and_input,
        null
    ),
    ComparableItem<TextWithSelectionAndInputViewCell>, MergeableItem<TextWithSelectionAndInputViewCell> {

    /** @SelfDocumented */
    data class Config(val text: String = "",
                      val placeholder: String = "",
                      override val paddings: Paddings = Paddings.DEFAULT) : BaseCellConfig() {

        /** Видимость текста */
        val isTextVisible = !text.isBlank()

    }

    /**
     * The lambda reads clickAction each time it runs, not when the cell is built, so an action
     * swapped in by mergeFrom takes effect without rebinding. A readOnly value of null does not
     * equal false, so an unset flag blocks clicks just as true does.
     */
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false) {
            clickAction()
        }
    }

    /**
     * Item identity rests only on config. For example, two cells both built with Config(text =
     * "A") count as the same item even if their values differ, and two cells left with the default
     * Config() also match each other.
     */
    override fun areTheSame(cell: TextWithSelectionAndInputViewCell) =
        config == cell.config


    /**
     * Compares the values the observables hold now, not the observable objects themselves, and
     * returns false at the first field that differs.
     */
    override fun hasTheSameContent(cell: TextWithSelectionAndInputViewCell): Boolean {

        if (value.get() != cell.value.get()) {
            return false
        }
        if (inputText.get() != cell.inputText.get()) {
            return false
        }
        if (isInputTextVisible.get() != cell.isInputTextVisible.get()) {
            return false
        }
        if (inputTextTitle.get() != cell.inputTextTitle.get()) {
            return false
        }
        if(readOnly.get() != cell.readOnly.get()) {
            return false
        }
        // Kotlin lambdas are compared by reference here, so a freshly created action counts as
        // changed content even if its body is the same.
        if (clickAction != cell.clickAction) {
            return false
        }

        return true
    }

    /**
     * Writes into this cell's existing observables rather than replacing them, so views already
     * bound to these fields are notified and keep their bindings.
     */
    override fun mergeFrom(cell: TextWithSelectionAndInputViewCell) {
        value.set(cell.value.get())
        inputText.set(cell.inputText.get())
        isInputTextVisible.set(cell.isInputTextVisible.get())
        inputTextTitle.set(cell.inputTextTitle.get())
        readOnly.set(cell.readOnly.get())
        clickAction = cell.clickAction
    }

}
