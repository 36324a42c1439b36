/*
 * Builds the dismissal statement screen as four cells in a fixed order: header, a date cell with
 * fixed leading text, a reason selection cell and a comment cell, all bound to DismissalEditor
 * fields. Tapping the date or the reason cell hands a newly built model to
 * StatementActionsHandler, which shows the picker or the selection list. The selection list writes
 * the chosen reason back to the editor. The reason cell's label is a separate ObservableField,
 * kept in step with editor.reason by a change callback and the string resources mapped in the
 * companion.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.DismissalEditor
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SelectionCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayStart

/**
 * Класс, предоставляющий ячейки для заявления "Об увольнении".
 */
@ScreenScope
internal class DismissalCellFactory @Inject constructor(
        private val editor: DismissalEditor,
        private val actionsHandler: StatementActionsHandler
) : CellFactory {

    /**
     * This is a getter, not a stored value. Each date tap builds a new model from the editor's
     * current date and the start of the current day, so the picker reflects the state at tap time.
     */
    private val datePickModel: DatePickModel
        get() = createDatePickModel(editor.date, getCurrentDayStart())

    private val resourceProvider: ResourceProvider
        get() = editor.resourceProvider

    /**
     * Rebuilt on every tap, so the preselected item follows editor.reason, or falls back to
     * Reason.DEFAULT when no reason is set. All Reason values are offered in declaration order.
     * updateSelected sets the editor's reason only when the picked value differs from the current
     * one.
     */
    private val selectionModel: SelectionModel<DismissalStatement.Reason>
        get() = SelectionModel<DismissalStatement.Reason>(
                title = R.string.my_documents_statements_dismissal_reason_selection_title,
                selectionList = DismissalStatement.Reason.values().toList(),
                selected = editor.reason.get() ?: DismissalStatement.Reason.DEFAULT,
                getTextFromModel = { context, model -> context.getString(getDismissalReasonTextRes(model)) },
                updateSelected = { if (editor.reason.get() != it) editor.reason.set(it) }
        )

    /**
     * Returns a new list on each call. The date, reason and comment cells receive the editor's
     * observable fields themselves, not snapshots of their values.
     */
    override fun create(): List<StatementBaseCell> {
        return listOf(
                createHeader(editor),
                TextAndDateInputCell(
                        date = editor.dateSting,
                        dateValidationStatus = editor.dateValidationStatus,
                        dateClickAction = { actionsHandler.showDatePicker(datePickModel) },
                        readOnly = editor.readOnly,
                        config = TextAndDateInputCell.Config(
                                text = resourceProvider.getString(R.string.my_documents_statements_dismissal_text),
                                paddings = Paddings.getWithDefault(Paddings.PADDING_20)
                        )
                ),
                SelectionCell(
                        text = ObservableField<String>().also { field ->
                            editor.reason.get()
                                    ?.let { getDismissalReasonTextRes(it) }
                                    ?.let(resourceProvider::getString)
                                    ?.let(field::set)
                            // The label is seeded from the current reason just above and stays
                            // empty when the reason is null, so the placeholder shows until a
                            // reason is chosen. After that, each change to a Reason value re-reads
                            // its string. A null or non-Reason value leaves the label unchanged.
                            editor.reason.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                    ((sender as ObservableField<*>).get() as? DismissalStatement.Reason)
                                            ?.let { reason ->
                                                field.set(resourceProvider.getString(getDismissalReasonTextRes(reason)))
                                            }
                                }
                            })
                        },
                        clickAction = { actionsHandler.showSelection(selectionModel) },
                        readOnly = editor.readOnly,
                        config = SelectionCell.Config(
                                title = resourceProvider.getString(R.string.my_documents_statements_dismissal_reason_title),
                                placeholder = resourceProvider.getString(R.string.my_documents_statements_dismissal_reason_hint)
                        )
                ),
                MultilineTextCell(
                        text = editor.comment,
                        readOnly = editor.readOnly,
                        config = MultilineTextCell.Config(
                                placeholder = resourceProvider.getString(R.string.my_documents_statements_dismissal_comment)
                        )
                )
        )
    }

    companion object {

        /**
         * Получить строковый ресурс для варианта причины увольнения.
         */
        @StringRes
        private fun getDismissalReasonTextRes(reason: DismissalStatement.Reason): Int = when (reason) {
            // The when has no else branch, so it covers every Reason constant. A constant added to
            // Reason makes this fail to compile until it is mapped to a string.
            DismissalStatement.Reason.AT_WILL -> R.string.my_documents_statements_dismissal_reason_at_will
            DismissalStatement.Reason.PARTIES_AGREEMENT -> R.string.my_documents_statements_dismissal_reason_parties_agreement
            DismissalStatement.Reason.CONTRACT_EXPIRATION -> R.string.my_documents_statements_dismissal_reason_contract_expiration
        }
    }
}
