/*
 * Supplies the faces source used when picking task recipients, exposing one lazily created shared
 * instance through the companion's Provider. When an import is required, it pushes the picked
 * recipients into the task controller.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.communication_decl.selection.SelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.sources.edo.SelectionFacesSource
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Источник лиц для выбора получателей в задачах.
 */
class TasksSelectionFacesSource : SelectionFacesSource() {

    companion object : SelectionFacesSource.Provider {
        private val instance: TasksSelectionFacesSource by lazy {
            TasksSelectionFacesSource()
        }

        override fun getSelectionFacesSource(): SelectionFacesSource = instance
    }

    private val taskActions: TaskActions get() = TaskActions.instance()

    /**
     * Import is needed only for a RecipientSelectionUseCase whose requireImportFaces is true;
     * every other use case yields false.
     */
    override val SelectionUseCase.requireImport: Boolean
        get() = this is RecipientSelectionUseCase && requireImportFaces

    override fun importToSource(result: List<Any>) {
        // Only RecipientViewModel items are kept and other result types are dropped, so a list of
        // none still makes the import call, with an empty list.
        val recipientsFaces = result.filterIsInstanceTo(ArrayList<RecipientViewModel>(), RecipientViewModel::class.java)
        taskActions.importFacesInEdo(recipientsFaces)
    }
}
