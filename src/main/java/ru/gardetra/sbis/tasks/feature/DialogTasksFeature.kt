/*
 * Declares the dialog-tasks plugin: a task fragment for one dialog, a picker dialog, and a
 * suspending call that attaches a document's task to a dialog, failing with
 * AddTaskToDialogException.
 */
package ru.gardetra.sbis.tasks.feature

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

interface DialogTasksFeature : Feature {

    fun createFragment(dialogId: UUID): Fragment

    fun createPickerFragment(): DialogFragment

    /** @throws AddTaskToDialogException */
    @Throws(AddTaskToDialogException::class)
    suspend fun addTaskToDialog(
        dialogUuid: UUID,
        docIds: DocumentIds,
        isMakeTheme: Boolean = false
    )

    companion object {
        const val REQUEST_PICKER = "REQUEST_DIALOG_TASKS_PICKER"
        const val RESULT_PICKER = "RESULT_DIALOG_TASKS_PICKER"
    }
}
