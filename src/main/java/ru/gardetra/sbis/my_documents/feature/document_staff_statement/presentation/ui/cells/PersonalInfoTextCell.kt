/*
 * Describes a list cell for an editable text value whose title, click and close actions depend on
 * the cell's read-only flag and configuration. The title observable is filled at construction and
 * recomputed whenever the text changes, so it follows the value for as long as the cell lives. The
 * list matches old and new cells by config and compares text, actions and read-only state to spot
 * changes. It then merges the new cell's values into the existing one, so bound views keep their
 * observables.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с текстовым полем с заголовком и паддингами
 */
internal data class PersonalInfoTextCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var clickAction: () -> Unit = {},
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_personal_info_text),
    ComparableItem<PersonalInfoTextCell>, MergeableItem<PersonalInfoTextCell> {

    // Runs the click action only when read-only is explicitly false and the config enables custom
    // input; a null read-only value blocks it.
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false && config.hasCustomInput) {
            clickAction()
        }
    }

    val onCloseClick: () -> Unit = {
        if (readOnly.get() == false) {
            closeAction()
        }
    }

    // Заголовок скрывается при пустом значении, если это не запрещено конфигурацией
    val title: ObservableField<String> = ObservableField<String>().apply {
        // A null text leaves the title unset. With isTitleVisibleWithEmptyValue false, a text of "
        // " gives an empty title and "abc" gives config.title.
        text.get()?.let { hint ->
            set(
                if (config.isTitleVisibleWithEmptyValue) {
                    config.title
                } else if (hint.isBlank()) {
                    ""
                } else {
                    config.title
                }
            )
        }
        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                text.get()?.let { hint ->
                    set(
                        if (config.isTitleVisibleWithEmptyValue) {
                            config.title
                        } else if (hint.isBlank()) {
                            ""
                        } else {
                            config.title
                        }
                    )
                }
            }
        })
    }

    override fun areTheSame(cell: PersonalInfoTextCell): Boolean {
        return config == cell.config
    }

    override fun hasTheSameContent(cell: PersonalInfoTextCell): Boolean {
        return when {
            text.get() != cell.text.get() -> false
            // Actions are compared with equals, which for plain lambdas means the same instance,
            // so freshly created lambdas count as changed content.
            clickAction != cell.clickAction -> false
            closeAction != cell.closeAction -> false
            readOnly.get() != cell.readOnly.get() -> false
            else -> true
        }
    }

    override fun mergeFrom(cell: PersonalInfoTextCell) {
        // Setting the text first fires the title callback; the validation status is neither
        // compared nor copied.
        text.set(cell.text.get())
        // The lambdas read these fields at call time, so after the merge the click and close
        // handlers run the new actions.
        clickAction = cell.clickAction
        closeAction = cell.closeAction
        readOnly.set(cell.readOnly.get())
    }

    /**
     * Конфигурация ячейки
     *
     * @param hasCustomInput определяет наличие дополнительных действий для тапа
     */
    data class Config(
        val hasCustomInput: Boolean = false,
        val title: String,
        val placeholder: String = "",
        val isTitleVisibleWithEmptyValue: Boolean = true,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
