/*
 * Shows a text value under a title and forwards taps and clear clicks to the supplied lambdas, but
 * only while the cell is not read-only. The title is derived from the text and the config: it is
 * set once at construction when the text is non-null, then recomputed by a callback on every text
 * change. For list diffing, cells are the same item when their configs are equal and have the same
 * content when text, lambdas and readOnly match. mergeFrom copies those values into this instance,
 * so the bound view updates in place.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Стандартная ячейка выбора, просмотра и сброса текстовой информации.
 */
data class PersonalInfoTextCell(
    val text: ObservableString,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var clickAction: () -> Unit = {},
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_personal_info_text),
    ComparableItem<PersonalInfoTextCell>, MergeableItem<PersonalInfoTextCell> {

    // Config equality alone decides item identity in areTheSame, so two cells with equal title,
    // placeholder, flags and paddings count as one item.
    data class Config(
        val hasCustomInput: Boolean = false,

        val title: String,

        val placeholder: String = "",

        /**
         * Заголовок всегда видим даже если поле пустое
         */
        val isTitleVisibleWithEmptyValue: Boolean = true,

        override val paddings: Paddings = Paddings.DEFAULT

    ) : BaseCellConfig

    // Fires only when readOnly holds exactly false and hasCustomInput is true; a null readOnly
    // value also blocks the click.
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false && config.hasCustomInput) clickAction.invoke()
    }

    // Unlike the click, clearing does not depend on hasCustomInput.
    val onCloseClick: () -> Unit = {
        if (readOnly.get() == false) closeAction.invoke()
    }

    val title = ObservableField<String>()

    init {
        text.apply {
            get()?.let {
                title.set(
                    if (config.isTitleVisibleWithEmptyValue) {
                        config.title
                    } else {
                        if (it.isNotBlank()) {
                            config.title
                        } else {
                            ""
                        }
                    }
                )
            }
            // Заголовок пересчитывается при каждом изменении текста
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // A value that is not a String, such as null, leaves the previous title
                    // unchanged.
                    val value = (sender as ObservableField<*>).get()
                    if (value is String) {
                        title.set(
                            if (config.isTitleVisibleWithEmptyValue) {
                                config.title
                            } else {
                                if (value.isNotBlank()) {
                                    config.title
                                } else {
                                    ""
                                }
                            }
                        )
                    }
                }
            })
        }
    }

    override fun areTheSame(otherItem: PersonalInfoTextCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: PersonalInfoTextCell): Boolean {
        // Lambdas are compared by reference, so a new lambda instance from a rebuild counts as
        // changed content.
        return text.get() == otherItem.text.get() &&
                clickAction == otherItem.clickAction &&
                closeAction == otherItem.closeAction &&
                readOnly.get() == otherItem.readOnly.get()
    }

    override fun mergeFrom(otherItem: PersonalInfoTextCell) {
        // Setting the text triggers the callback registered in init, so the title is recomputed
        // from the merged value.
        text.set(otherItem.text.get())
        clickAction = otherItem.clickAction
        closeAction = otherItem.closeAction
        readOnly.set(otherItem.readOnly.get())
    }
}
