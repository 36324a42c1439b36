/*
 * Shows a removable cell with a title and an optional text input whose visibility follows the
 * text, the view mode and the config. Callbacks registered in init recompute isInputFieldVisible
 * when readOnlyViewMode or text change, and init also computes it once. The list compares items
 * with areTheSame and hasTheSameContent, then mergeFrom copies new values into the observables
 * already bound to the view. The close handler runs only when the cell is editable.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

internal data class RemovableTextWithTitleCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val readOnlyViewMode: ObservableField<Boolean> = ObservableField(true),
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(
    R.layout.my_documents_statements_cell_removable_text_with_title
), ComparableItem<RemovableTextWithTitleCell>, MergeableItem<RemovableTextWithTitleCell> {

    /**
     * Виден ли инпут с текстом.
     */
    val isInputFieldVisible = ObservableField(false)

    init {
        // Any change of readOnlyViewMode that holds a Boolean recomputes visibility, so switching
        // modes shows or hides the input at once.
        readOnlyViewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is Boolean) {
                    updateInputFieldVisibility()
                }
            }
        })
        // Text changes recompute visibility only while readOnly is true; in other states, text
        // edits leave visibility as it is.
        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    if (readOnly.get() == true) {
                        updateInputFieldVisibility()
                    }
                }
            }
        })
        // Initial computation, since the callbacks fire only on later changes.
        updateInputFieldVisibility()
    }

    /**
     * Обновление состояния видимости инпута.
     * Показываем, если не находимся на readOnly. (В случае событий, не связанных с ней, например, ошибки).
     * Всегда показываем на readOnly, если у нас editable состояние и поле не пустое.
     */
    private fun updateInputFieldVisibility() {
        // Example: with hasTextInput true and readOnlyViewMode true, text "  " hides the input and
        // "abc" shows it. With readOnlyViewMode false, it shows whatever the text is. With
        // hasTextInput false, it is always hidden.
        isInputFieldVisible.set(
            config.hasTextInput &&
                    (readOnlyViewMode.get() == false || !text.get().isBlank())
        )
    }

    /**
     * Обработчик нажатия на крестик.
     */
    val onCloseClick = {
        if (readOnly.get() == false) {
            // A null readOnly counts as read-only here, so the close action does not run.
            closeAction()
        }
    }

    /**
     * Identity rests on config alone, so cells with equal config values count as the same item.
     */
    override fun areTheSame(otherItem: RemovableTextWithTitleCell): Boolean = config == otherItem.config

    /**
     * The lambdas are compared with ==, so a new closeAction instance counts as new content even
     * if it behaves the same.
     */
    override fun hasTheSameContent(otherItem: RemovableTextWithTitleCell): Boolean =
        text.get() == otherItem.text.get() &&
                closeAction == otherItem.closeAction &&
                readOnly.get() == otherItem.readOnly.get()

    /**
     * Writes into the existing observables so bound views update. textValidationStatus and
     * readOnlyViewMode keep their old values.
     */
    override fun mergeFrom(other: RemovableTextWithTitleCell) {
        // Setting text fires the text callback, which may recompute visibility.
        text.set(other.text.get())
        closeAction = other.closeAction
        readOnly.set(other.readOnly.get())
    }

    /**
     * Конфиг ячейки.
     * @param hasDash - показывать ли тире.
     * @param title - Заголовок.
     * @param placeholder - Заглушка.
     * @param hasTextInput - показывать ли для текста инпут.
     */
    data class Config(
        val hasDash: Boolean,
        val title: String,
        val placeholder: String = "",
        val hasTextInput: Boolean = false,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
