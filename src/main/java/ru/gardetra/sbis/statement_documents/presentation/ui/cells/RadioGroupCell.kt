/*
 * Binds a radio-group cell in a list. When its view holder is created, the cell pushes its items,
 * current key, read-only flag and change handler into the SbisRadioGroupView. It then subscribes
 * to the selectedKey and readOnly fields so that later changes reach that same view. The list
 * matches cells through areTheSame and detects content changes through hasTheSameContent.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Общая логика для ячеек со списком с радио-кнопками.
 *
 * @property items элементы радио-кнопок.
 * @property selectedKey значение ключа по которому считается какой выбор сделан в списке.
 * @property readOnly режим "только чтение".
 * @property onSelectedKeyChanged действие на смену [selectedKey].
 */
internal data class RadioGroupCell(
    val items: List<SbisRadioGroupItem>,
    val selectedKey: ObservableField<String>,
    override val readOnly: ObservableField<Boolean>,
    val onSelectedKeyChanged: (String) -> Unit,
    override val config: SimpleCellConfig = SimpleCellConfig.EMPTY
) : StatementBaseCell(R.layout.my_documents_statements_cell_radio_group),
    ComparableItem<RadioGroupCell>,
    ViewHolderCallback {

    /**
     * Kept so that a repeated afterCreateViewHolder first unregisters the previous listener, so
     * the cell holds at most one listener per field.
     */
    private var readOnlyCallback: Observable.OnPropertyChangedCallback? = null
    private var selectedKeyCallback: Observable.OnPropertyChangedCallback? = null

    override fun afterCreateViewHolder(
        parentView: ViewGroup,
        createdView: View,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val view = createdView.findViewById<SbisRadioGroupView>(R.id.radio_group)!!.apply {
            setItems(this@RadioGroupCell.items)
            // A null key is passed to the view as an empty string.
            setSelectedKey(this@RadioGroupCell.selectedKey.get().orEmpty())
            // A null flag is treated as read-only.
            setReadOnly(this@RadioGroupCell.readOnly.get() ?: true)
            setOnSelectedKeyChanged(this@RadioGroupCell.onSelectedKeyChanged)
        }
        readOnlyCallback?.let { readOnly.removeOnPropertyChangedCallback(it) }
        readOnlyCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null or non-Boolean value is ignored, and the view keeps its last state.
                val value = (sender as ObservableField<*>).get() as? Boolean ?: return
                view.setReadOnly(value)
            }
        }.also { readOnly.addOnPropertyChangedCallback(it) }
        selectedKeyCallback?.let { selectedKey.removeOnPropertyChangedCallback(it) }
        selectedKeyCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get() as? String ?: return
                view.setSelectedKey(value)
            }
        }.also { selectedKey.addOnPropertyChangedCallback(it) }
    }

    /**
     * The data-class hashCode covers every constructor property, including the change lambda and
     * config, so a cell rebuilt with new field or lambda instances may count as a different item.
     */
    override fun areTheSame(otherItem: RadioGroupCell) = hashCode() == otherItem.hashCode()

    /**
     * Compares current values only; onSelectedKeyChanged and config are not checked.
     */
    override fun hasTheSameContent(otherItem: RadioGroupCell): Boolean {
        if (items != otherItem.items) return false
        if (selectedKey.get() != otherItem.selectedKey.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }
}
