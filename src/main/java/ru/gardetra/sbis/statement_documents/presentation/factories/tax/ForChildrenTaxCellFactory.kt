/*
 * Builds the cells of the tax-for-children statement screen from the state held in
 * ForChildrenTaxEditor. create() puts the header cells first, then one TaxChildCell per child in
 * the editor's list. Each child cell gets its own ObservableFields for the position text and the
 * reasons text, and property callbacks on the child's fields keep them up to date. Click actions
 * go through StatementActionsHandler to open a date picker, selection lists or a bottom panel.
 * Whatever the user picks there is written back into the editor's observable fields. All strings
 * come from the editor's resourceProvider.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForChildrenTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.createDatePickModel
import ru.gardetra.sbis.statement_documents.presentation.factories.createSpannableObservableText
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.InputTaxChildNameFragment
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxChildCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayEnd

@ScreenScope
internal class ForChildrenTaxCellFactory @Inject constructor(
    private val editor: ForChildrenTaxEditor,
    private val actionsHandler: StatementActionsHandler
) : CellFactory {

    //region view params factory
    private fun createChildrenList(): List<StatementBaseCell> =
        editor.children.get()?.mapIndexed { index, child ->
            val name = child.fullName
            val date = child.birthDateString

            // Text of the child's position, kept in sync with the position field
            val position = ObservableField<String>()
            // The text is seeded from the current position before the callback is registered,
            // because the callback only fires on later changes. A null position leaves the text
            // unset.
            child.position.get()?.let {
                position.set(resourceProvider.getString(getChildPositionTextRes(it)))
            }
            // The callback reads the value through the sender rather than the captured field. Any
            // value that is not an Int, such as null, keeps the previous text.
            child.position.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val value = (sender as ObservableField<*>).get()
                    if (value is Int) {
                        position.set(resourceProvider.getString(getChildPositionTextRes(value)))
                    }
                }
            })

            // Text of the selected reasons, kept in sync with the types field
            val typesString = ObservableField<String>()
            // As with position, the current reasons are rendered once up front. The callback below
            // only handles changes made after this point.
            child.types.get()?.let {
                typesString.set(mapTypesToString(it))
            }
            child.types.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val value = (sender as ObservableField<*>).get()
                    if (value is List<*>) {
                        // Generic element types are erased at runtime, so the List<*> check cannot
                        // confirm that the elements are TaxReason. That is why the cast is
                        // unchecked.
                        @Suppress("UNCHECKED_CAST")
                        typesString.set(mapTypesToString(value as List<TaxReason>))
                    }
                }
            })

            // The cell id comes from child.index, while isTitlesVisible depends on list order, so the two
            // can differ.
            TaxChildCell(
                fio = name,
                date = date,
                position = position,
                comment = typesString,
                fioValidationStatus = child.fullNameValidationStatus,
                dateValidationStatus = child.birthDateValidationStatus,
                positionValidationStatus = child.positionValidationStatus,
                nameClickAction = { showInputTaxChildName(child.fullName, child.types, child.excludeList) },
                dateClickAction = { actionsHandler.showDatePicker(createDatePickModel(child.birthDate, maxDate = getCurrentDayEnd())) },
                selectionClickAction = { actionsHandler.showSelection(child.getChildPositionSelectionModel()) },
                readOnly = editor.readOnly,
                config = TaxChildCell.Config(
                    id = child.index,
                    isTitlesVisible = index == 0
                )
            )
        } ?: emptyList()

    /**
     * Header cells always come before the child cells. A null or empty children list yields only
     * the header.
     */
    override fun create(): List<StatementBaseCell> {
        return createHeader() + createChildrenList()
    }

    /**
     * The header is the editor's shared header plus a sentence whose clickable part shows the
     * chosen count as plural text. The lambda passes the count's value as both the quantity and
     * the format argument, so a value of 3 yields the plural form for 3 with 3 inserted. Clicking
     * the sentence opens the count selection.
     */
    private fun createHeader(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        SpannableTextWithClickCell(
            text = createSpannableObservableText(
                editor.count,
                editor.readOnly,
                resourceProvider.getString(R.string.my_documents_statements_tax_for_children_text),
                { resourceProvider.getQuantityString(R.plurals.my_documents_statements_tax_for_children_child, it.value, it.value) }
            ),
            readOnly = editor.readOnly,
            clickAction = { actionsHandler.showSelection(getChildCountSelectionModel()) }
        )
    )

    //endregion

    //region selection models
    private fun getChildCountSelectionModel(): SelectionModel<ForChildrenTaxStatement.ChildrenCount> =
        SelectionModel(
            title = R.string.my_documents_statements_tax_for_children_selection_title,
            selectionList = ForChildrenTaxStatement.ChildrenCount.values().toList(),
            selected = editor.count.get() ?: ForChildrenTaxStatement.ChildrenCount.DEFAULT,
            getTextFromModel = { context: Context, relationType: ForChildrenTaxStatement.ChildrenCount ->
                getChildrenCountText(context, relationType)
            },
            updateSelected = { select -> if (editor.count.get() != select) editor.count.set(select) }
        )

    /**
     * This is an extension on Child so the model can read and write that child's own position
     * field. The list offers 1..10, matching the ten entries in childOrderTextRes. A null position
     * preselects 1.
     */
    private fun ForChildrenTaxEditor.Child.getChildPositionSelectionModel(): SelectionModel<Int> {
        val positionField: ObservableField<Int> = this.position

        // updateSelected writes only when the value changes. The write fires the position callback
        // registered in createChildrenList, which refreshes the cell's text.
        return SelectionModel<Int>(
            title = R.string.my_documents_statements_tax_for_children_order,
            selectionList = (1..10).toList(),
            selected = positionField.get() ?: 1,
            updateSelected = { selectedPosition -> if (positionField.get() != selectedPosition) positionField.set(selectedPosition) },
            getTextFromModel = { context: Context, position: Int ->
                context.getString(getChildPositionTextRes(position))
            }
        )
    }
    //endregion

    private val resourceProvider
        get() = editor.resourceProvider

    /**
     * Only selected reasons are kept, one per line. For example, reasons A (selected), B (not
     * selected) and C (selected) give "A\nC". If none are selected, the result is an empty string.
     */
    private fun mapTypesToString(types: List<TaxReason>): String =
        types.filter { it.isSelected }.joinToString("\n") { it.reasonText }

    private fun showInputTaxChildName(
        name: ObservableField<String>,
        types: ObservableField<List<TaxReason>>,
        excludeList: Map<Int, List<Int>>
    ) {
        // A null name or reasons list is passed to the panel as empty.
        val model = InputTaxChildNameFragment.Model(
            name = name.get().orEmpty(),
            taxReasons = types.get().orEmpty(),
            excludeList = excludeList
        )
        // On confirm, both the name and the reasons are written back. Setting types triggers the
        // types callback, so the cell's reasons text updates without rebuilding the cells.
        val modelBP = InputTaxChildNameFragment.createBottomPanelModel(model) {
            name.set(it.name)
            types.set(it.reasons)
        }

        actionsHandler.showBottomPanel(modelBP)
    }

    companion object {
        /**
         * Index i holds the text for position i + 1, so position 1 maps to the first entry.
         */
        private val childOrderTextRes: List<Int> = listOf(
            R.string.my_documents_statements_tax_for_children_was_order_first,
            R.string.my_documents_statements_tax_for_children_was_order_second,
            R.string.my_documents_statements_tax_for_children_was_order_third,
            R.string.my_documents_statements_tax_for_children_was_order_fourth,
            R.string.my_documents_statements_tax_for_children_was_order_fifth,
            R.string.my_documents_statements_tax_for_children_was_order_sixth,
            R.string.my_documents_statements_tax_for_children_was_order_seventh,
            R.string.my_documents_statements_tax_for_children_was_order_eighth,
            R.string.my_documents_statements_tax_for_children_was_order_ninth,
            R.string.my_documents_statements_tax_for_children_was_order_tenth
        )

        @StringRes
        private fun getChildPositionTextRes(position: Int): Int {
            // Positions outside 1..10, such as 0 or 11, fall back to the my_documents_empty_string
            // resource instead of throwing.
            return childOrderTextRes.getOrNull(position - 1) ?: R.string.my_documents_empty_string
        }

        /**
         * This formats the same plural as the header's lambda, using the value as both the
         * quantity and the argument. It reads through the given Context rather than
         * resourceProvider because the selection model supplies the Context.
         */
        private fun getChildrenCountText(context: Context, relationType: ForChildrenTaxStatement.ChildrenCount): String {
            return context.resources.getQuantityString(
                R.plurals.my_documents_statements_tax_for_children_child,
                relationType.value,
                relationType.value
            )
        }
    }
}
