/*
 * Builds the cell list for a free-form statement from one screen-scoped FreeFormEditor: a header,
 * a title text cell and a body text cell. Both text cells are bound to the editor's observable
 * fields and share its readOnly field, so one mode change affects both.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.presentation.editors.FreeFormEditor
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader

/**
 * Фабрика ячеек для заявления по свободной форме.
 */
@ScreenScope
internal class FreeFormCellFactory @Inject constructor(
    private val editor: FreeFormEditor
) : CellFactory {
    /**
     * Read from the editor on each access instead of being stored, so it always matches the
     * editor's current provider.
     */
    private val resourceProvider: ResourceProvider
        get() = editor.resourceProvider

    /**
     * Each call builds new cells but binds them to the same editor fields, so edits in any
     * returned list update the editor. Only the body cell gets textValidationStatus, and only the
     * title sets TEXT_SIZE_20.
     */
    override fun create(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        MultilineTextCell(
            text = editor.title,
            readOnly = editor.readOnly,
            config = MultilineTextCell.Config(
                placeholder = resourceProvider.getString(R.string.my_documents_statements_free_form_name_hint),
                textSize = MultilineTextCell.Config.TEXT_SIZE_20,
                paddings = Paddings.getWithDefault(Paddings.PADDING_20)
            )
        ),
        MultilineTextCell(
            text = editor.text,
            textValidationStatus = editor.textValidationStatus,
            readOnly = editor.readOnly,
            config = MultilineTextCell.Config(
                placeholder = resourceProvider.getString(R.string.my_documents_statements_free_form_text_hint),
                paddings = Paddings.getWithDefault(Paddings.PADDING_20)
            )
        )
    )
}
