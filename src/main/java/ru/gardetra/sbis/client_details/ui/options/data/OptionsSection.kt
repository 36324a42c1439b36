/*
 * Models a client's extra identity and document fields with a read-only flag as one list item,
 * plus optional text change callbacks for each field.
 */
package ru.gardetra.sbis.client_details.ui.options.data

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель для отображения дополнительных полей клиента
 */
data class OptionsSection(
    val inn: String?,
    val snils: String?,
    val number: String?,
    val series: String?,
    val issueDate: String?,
    val issuer: String?,
    val issuerDeptCode: String?,
    val readOnly: Boolean
) : ComparableItem<OptionsSection> {

    /**
     * Any two sections count as the same item, so a list diff treats a new section as an update of
     * the one already shown.
     */
    override fun areTheSame(otherItem: OptionsSection): Boolean {
        return true
    }

    /**
     * Listeners declared in the body are left out of the generated equals, hashCode and copy, so a
     * copy starts with all of them null.
     */
    var innTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
    var snilsTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
    var numberTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
    var seriesTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
    var issueDateTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
    var issuerTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
    var issuerDeptCodeTextChangeListener: ((changedView: BaseInputView, newValue: String) -> Unit)? = null
}
