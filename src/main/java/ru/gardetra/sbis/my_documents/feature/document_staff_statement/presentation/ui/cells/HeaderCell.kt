/*
 * Builds the header cell of a statement, exposing organization, date and title as observable
 * fields for data binding. Two values are derived and kept current through property-change
 * callbacks registered in init: title visibility follows the title text, and the organization text
 * color follows the selection and read-only flags. The organization click handler checks the same
 * two flags each time it runs. For list updates, cells are the same item when their configs are
 * equal, and mergeFrom copies date and read-only into this cell's existing fields so the bound
 * views update in place.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Ячейка просмотра шапки заявления
 *
 * @property title заголовок
 * @property organizationClickAction действие по нажатию на название организации
 */
internal data class HeaderCell(
    val organization: ObservableField<String> = ObservableString(),
    val date: ObservableString,
    val title: ObservableString = ObservableString(),
    private val organizationClickAction: (() -> Unit)? = null,
    private val canSelectOrganization: ObservableField<Boolean> = ObservableField(false),
    override val readOnly: ObservableField<Boolean> = ObservableField(true),
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_header),
    ComparableItem<HeaderCell>,
    MergeableItem<HeaderCell> {

    /** Цвет текста названия организации */
    val organizationTextColor = ObservableField<Int>(
        if (canSelectOrganization.get() ?: false && !(readOnly.get() ?: true)) {
            // The link color is used only when selection is allowed and the cell is editable. A
            // null selection flag counts as false and a null readOnly counts as read-only, so
            // (true, false) gives the link color and (true, null) gives the label color.
            RDesign.attr.linkTextColor
        } else {
            RDesign.attr.labelTextColor
        }
    )

    /** Признак отображения заголовка */
    val isTitleVisible = ObservableField<Boolean>()

    /** Действие по нажатию на название организации */
    val onOrganizationClick: () -> Unit = {
        if (canSelectOrganization.get() == true && readOnly.get() == false) {
            // The flags are read when the click happens, not when the cell is built, so a later
            // readOnly change takes effect without rebuilding the handler.
            organizationClickAction?.invoke()
        }
    }

    init {
        // Sets the initial visibility from the current title. A null title leaves isTitleVisible
        // null until the first change.
        title.get()?.let { isTitleVisible.set(it.isNotBlank()) }
        title.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // A non-string value is ignored. A title of "  " is blank and hides the header
                // title.
                if (value is String) {
                    isTitleVisible.set(value.isNotBlank())
                }
            }
        })
        // The color is set from the constructor values and recomputed whenever either flag
        // changes.
        listOf(
            canSelectOrganization,
            readOnly
        ).forEach {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    organizationTextColor.set(
                        if (canSelectOrganization.get() ?: false && !(readOnly.get() ?: true)) {
                            RDesign.attr.linkTextColor
                        } else {
                            RDesign.attr.labelTextColor
                        }
                    )
                }
            })
        }
    }

    override fun areTheSame(cell: HeaderCell): Boolean = config == cell.config

    override fun hasTheSameContent(cell: HeaderCell): Boolean {
        // Organization and title are not compared, so a change only to them does not count as
        // changed content.
        if (date.get() != cell.date.get()) {
            return false
        }
        if (readOnly.get() != cell.readOnly.get()) {
            return false
        }
        return true
    }

    override fun mergeFrom(cell: HeaderCell) {
        // Writing into this cell's own readOnly fires the callback from init, which recomputes the
        // organization color.
        date.set(cell.date.get())
        readOnly.set(cell.readOnly.get())
    }
}
