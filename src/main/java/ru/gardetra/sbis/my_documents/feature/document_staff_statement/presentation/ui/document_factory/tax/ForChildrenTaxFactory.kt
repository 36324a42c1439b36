/*
 * Builds the display cells for the children tax statement form from the observable fields of a
 * ForChildrenTaxHolder. The cells stay in sync with the holder through property-changed callbacks.
 * createStatementCells joins two header cells (organization and children count) with one
 * TaxChildCell per child. Each cell gets derived text fields that callbacks keep updated from the
 * holder's fields. User actions go out through the holder's lambdas (onSelectClick, onDateClick,
 * showBottomPanel), and their results are written back into holder fields, which fires those
 * callbacks again. A new children list calls the base factory's update().
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForChildrenTaxHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputTaxChildNameFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxChildCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.createSpannableAttr
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel

/**
 * Фабрика создания документа [ForChildrenTaxStatement]
 */
@FragmentScope
internal class ForChildrenTaxFactory @Inject constructor(
    override val holder: ForChildrenTaxHolder
) : BaseStatementDocumentFactory<
    ForChildrenTaxStatement,
    ForChildrenTaxHolder
    >(holder) {

    // The callback is registered once per factory, and update() runs for each later change of the
    // children list.
    init {
        // Пересобрать ячейки при изменении списка детей
        holder.children.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Clearing the list to null gives a non-List value, so no update() runs and the
                // existing cells stay.
                if ((sender as ObservableField<*>).get() is List<*>) {
                    update()
                }
            }
        })
    }

    // Resolved through the holder on each access instead of being stored in the factory.
    private val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    // region Создание списка ячеек для отображения

    /**
     * Область создания списка ячеек
     */
    override fun createStatementCells(): List<StatementBaseCell> = createHeader() + createChildrenList()

    /**
     * Создать шапку документа
     */
    private fun createHeader(): List<StatementBaseCell> {
        // The cell gets its own name field, filled now from the current organization and later by
        // the callback below. Without that callback, the header would keep the name from the time
        // it was built.
        val selectedOrganization = holder.selectedOrganization
        val organizationName = ObservableField<String>()
        selectedOrganization.get()?.let {
            organizationName.set(it.name)
        }

        // A null organization clears the shown name. Values of any other type leave it unchanged.
        selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value == null || value is Organization) {
                    organizationName.set((value as? Organization)?.name)
                }
            }
        })

        // Date, title, click handler and flags are the holder's own objects, so changes to them
        // reach the cell directly.
        val headerCell = HeaderCell(
            organizationName = organizationName,
            date = holder.docDate,
            docTitle = holder.docTitle,
            selectOrganizationClick = holder.onSelectOrganizationClick,
            canSelectOrganization = holder.canSelectOrganization,
            readOnly = holder.readOnly
        )

        // If no count is set yet, the cell starts with an empty field and gets its text only when
        // holder.count is first set.
        val childrenCount = holder.count.get()
        // The count's value is both the plural quantity and the format argument. For a value of 3,
        // the plural form for 3 is chosen and 3 is put into it, then shown as link-coloured action
        // text after the fixed prompt.
        val count = if (childrenCount != null) {
            ObservableField(
                createSpannableAttr(
                    text = resourceProvider.getString(R.string.my_documents_statements_tax_for_children_text),
                    actionText = resourceProvider.getQuantityString(
                        R.plurals.my_documents_statements_tax_for_children_child,
                        childrenCount.value,
                        childrenCount.value
                    ),
                    attr = DesignR.attr.linkTextColor
                )
            )
        } else {
            ObservableField()
        }

        // Repeats the text building above for each new count. A null count is ignored, so the last
        // text remains.
        holder.count.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is ForChildrenTaxStatement.ChildrenCount) {
                    count.set(
                        createSpannableAttr(
                            text = resourceProvider.getString(R.string.my_documents_statements_tax_for_children_text),
                            actionText = resourceProvider.getQuantityString(
                                R.plurals.my_documents_statements_tax_for_children_child,
                                value.value,
                                value.value
                            ),
                            attr = DesignR.attr.linkTextColor
                        )
                    )
                }
            }
        })

        // A click opens the count selection popup only if holder.onSelectClick is set. Otherwise
        // it does nothing.
        val countCell = SpannableTextWithClickCell(
            spannableText = count,
            click = {
                holder.onSelectClick?.invoke(getChildCountSelectionModel())
            },
            readOnly = holder.readOnly
        )

        return listOf(headerCell, countCell)
    }

    /**
     * Создать список ячеек для ввода ФИО детей
     */
    private fun createChildrenList(): List<StatementBaseCell> {
        // With no children list there are no child cells, but the two header cells are still
        // produced.
        val children = holder.children.get() ?: return emptyList()

        // i is the position in the current list and only decides isFirst. The index shown in the
        // cell comes from child.index.
        return children.mapIndexed { i, child ->

            val text = child.fullName
            // Name and birth date are passed as the child's own fields, so the name panel and the
            // date picker write to the same objects the cell displays.
            val birthDate = child.birthDate

            // Position 2 maps to the "second" string resource. A position outside 1 to 10 maps to
            // the empty string resource.
            val orderOfChild = ObservableField<String>()
            child.position.get()?.let {
                orderOfChild.set(resourceProvider.getString(getChildPositionTextRes(it)))
            }
            child.position.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val value = (sender as ObservableField<*>).get()
                    // Only Int values update the text. A null position leaves the previous label
                    // in place.
                    if (value is Int) {
                        orderOfChild.set(resourceProvider.getString(getChildPositionTextRes(value)))
                    }
                }
            })

            // Initial text is built from the current type set, using the ordering and line breaks
            // of mapTypesToString.
            val typesOfChild = ObservableField<String>()
            child.types.get()?.let {
                typesOfChild.set(mapTypesToString(it))
            }
            child.types.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val value = (sender as ObservableField<*>).get()
                    // Any Set is accepted here and cast to the type set. The only writer shown is
                    // the name panel action, which stores a set of Child.Type.
                    if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        typesOfChild.set(mapTypesToString(value as Set<ForChildrenTaxStatement.Child.Type>))
                    }
                }
            })

            // Validation statuses are passed through unchanged, so the holder's validation drives
            // the cell's error display.
            val nameValidationStatus = child.fullNameValidationStatus
            val birthDateValidationStatus = child.birthDateValidationStatus
            val positionValidationStatus = child.positionValidationStatus

            TaxChildCell(
                text = text,
                birthDate = birthDate,
                positionOfChildText = orderOfChild,
                typesOfChildText = typesOfChild,
                nameValidationStatus = nameValidationStatus,
                birthDateValidationStatus = birthDateValidationStatus,
                positionValidationStatus = positionValidationStatus,
                childNameTypeClick = {
                    showInputTaxChildName(
                        nameField = child.fullName,
                        typeField = child.types
                    )
                },
                onDateClick = {
                    holder.onDateClick?.let { onDateClick ->
                        val childBirthDate = child.birthDate
                        // The picked calendar date is formatted with formatDateShort and stored in
                        // the child's birthDate field, which the cell displays. Nothing happens if
                        // holder.onDateClick is null.
                        onDateClick.invoke(
                            DatePickModel(
                                selectDate = { dateCalendar -> childBirthDate.set(dateCalendar.formatDateShort()) }
                            )
                        )
                    }
                },
                onSelectClick = {
                    holder.onSelectClick?.invoke(getChildPositionSelectionModel(child))
                },
                readOnly = holder.readOnly,
                config = TaxChildCell.Config(
                    index = child.index,
                    isFirst = i == 0
                )
            )
        }
    }

    /**
     * Возвращает модель для отображения попапа выбора порядкового номера ребёнка
     */
    private fun getChildPositionSelectionModel(child: ForChildrenTaxHolder.Child): SelectionModel<Int> = SelectionModel(
        titleResource = R.string.my_documents_statements_tax_for_children_order,
        itemsList = (1..10).toList(),
        selectedItem = child.position.get() ?: 1,
        getContentText = { context, _value -> context.getString(getChildPositionTextRes(_value)) },
        onSelectItem = {
            if (child.position.get() != it) {
                // The list offers positions 1 to 10, matching the labels of
                // getChildPositionTextRes, and preselects 1 when none is set. Only a different
                // value is written, which then triggers the position callback that relabels the
                // cell.
                child.position.set(it)
            }
        }
    )

    /**
     * Возвращает модель для отображения попапа выбора количества детей
     */
    private fun getChildCountSelectionModel() = SelectionModel(
        titleResource = R.string.my_documents_statements_tax_for_children_selection_title,
        itemsList = ForChildrenTaxStatement.ChildrenCount.values().toList(),
        selectedItem = holder.count.get() ?: ForChildrenTaxStatement.ChildrenCount.DEFAULT,
        getContentText = { context, _value -> getChildrenCountText(context, _value) },
        onSelectItem = {
            if (holder.count.get() != it) {
                // Writing a new count fires the header's count callback, which rebuilds the link
                // text. Reselecting the current count writes nothing. The popup preselects DEFAULT
                // when no count is set.
                holder.count.set(it)
            }
        }
    )

    //endregion

    //region методы, вызываемые из UI-области

    /**
     * Вызвать шторку с вводом имени ребёнка
     */
    private fun showInputTaxChildName(
        nameField: ObservableField<String>,
        typeField: ObservableField<Set<ForChildrenTaxStatement.Child.Type>>
    ) {
        // The panel is prefilled with the current name or an empty string, and the current types
        // or an empty set. Its action writes the name and then the types, and the types write
        // fires the callback that refreshes the cell's types text. Without a showBottomPanel
        // handler the click does nothing.
        holder.showBottomPanel?.invoke(
            InputTaxChildNameFragment.Model(
                name = nameField.get() ?: "",
                childTypes = typeField.get() ?: emptySet(),
                action = { name, childTypes ->
                    nameField.set(name)
                    typeField.set(childTypes)
                }
            )
        )
    }

    //endregion

    //region общие функции преобразования

    /**
     * Общая реализация функции [Child.Type] в их текстовые значения
     */
    private fun mapTypesToString(set: Set<ForChildrenTaxStatement.Child.Type>): String {
        // An empty set yields an empty string, so the cell shows no types text.
        if (set.isEmpty()) return ""
        // Labels are appended in a fixed order no matter how the set is ordered: guardian,
        // disabled child, tax refused, single parent. Each of the first three is followed by a
        // newline. For example, {TAX_REFUSED, GUARDIAN} gives the guardian label, a newline, the
        // tax refused label and a trailing newline.
        val sb = StringBuilder()
        if (set.contains(ForChildrenTaxStatement.Child.Type.GUARDIAN)) {
            sb.append(resourceProvider.getString(R.string.my_documents_statements_tax_for_children_type_guardian) + "\n")
        }
        if (set.contains(ForChildrenTaxStatement.Child.Type.DISABLED_CHILD)) {
            sb.append(resourceProvider.getString(R.string.my_documents_statements_tax_for_children_type_disabled_child) + "\n")
        }
        if (set.contains(ForChildrenTaxStatement.Child.Type.TAX_REFUSED)) {
            sb.append(resourceProvider.getString(R.string.my_documents_statements_tax_for_children_type_tax_refused) + "\n")
        }
        if (set.contains(ForChildrenTaxStatement.Child.Type.SINGLE_PARENT)) {
            sb.append(resourceProvider.getString(R.string.my_documents_statements_tax_for_children_type_single_parent))
        }
        // trim drops the trailing newline left when the last label present is not single parent,
        // as in the example above.
        return sb.toString().trim()
    }

    //endregion

    companion object {

        /**
         * Общая реализация функции вывода количества детей
         */
        fun getChildrenCountText(context: Context, count: ForChildrenTaxStatement.ChildrenCount): String = context.resources.getQuantityString(
            R.plurals.my_documents_statements_tax_for_children_child,
            count.value,
            count.value
        )

        /**
         * Общая реализация функции создания порядкового номера
         */
        @StringRes
        fun getChildPositionTextRes(position: Int): Int {
            // Positions 1 to 10 map to their own ordinal resources. Any other value, such as 0 or
            // 11, maps to the empty string resource instead of failing.
            return when (position) {
                1 -> R.string.my_documents_statements_tax_for_children_was_order_first
                2 -> R.string.my_documents_statements_tax_for_children_was_order_second
                3 -> R.string.my_documents_statements_tax_for_children_was_order_third
                4 -> R.string.my_documents_statements_tax_for_children_was_order_fourth
                5 -> R.string.my_documents_statements_tax_for_children_was_order_fifth
                6 -> R.string.my_documents_statements_tax_for_children_was_order_sixth
                7 -> R.string.my_documents_statements_tax_for_children_was_order_seventh
                8 -> R.string.my_documents_statements_tax_for_children_was_order_eighth
                9 -> R.string.my_documents_statements_tax_for_children_was_order_ninth
                10 -> R.string.my_documents_statements_tax_for_children_was_order_tenth
                else -> R.string.my_documents_empty_string
            }
        }
    }
}
