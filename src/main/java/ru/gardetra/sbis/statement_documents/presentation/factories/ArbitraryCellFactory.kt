/*
 * Builds the cell list for the arbitrary statement screen from ArbitraryEditor state: a header
 * always comes first, and a multiline text cell follows only while hasInputField holds true. The
 * text cell is bound to the editor's text, validation status and read-only flag. The init block
 * watches hasInputField and asks StatementActionsHandler to update the screen whenever that flag
 * changes.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.ArbitraryEditor
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader

/**
 * Класс, предоставляющий ячейки для произвольного заявления.
 */
@ScreenScope
internal class ArbitraryCellFactory @Inject constructor(
        private val editor: ArbitraryEditor,
        private val actionsHandler: StatementActionsHandler
) : CellFactory {

    override fun create(): List<StatementBaseCell> {
        return mutableListOf<StatementBaseCell>().apply {
            createHeader(editor).addTo(this)

            // A null or false flag leaves out the text cell. The flag is read when the list is
            // built, so a later change shows up only in a list from a new create call.
            if (editor.hasInputField.get() == true) {
                MultilineTextCell(
                        editor.text,
                        editor.textValidationStatus,
                        editor.readOnly
                ).addTo(this)
            }
        }
    }

    init {
        editor.hasInputField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is Boolean?) {
                    actionsHandler.updateScreen()
                }
            }
        })
    }
}
