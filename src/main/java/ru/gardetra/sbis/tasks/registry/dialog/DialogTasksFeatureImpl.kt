/*
 * Adds a task to a dialog, identified by UUID, in the dialog tasks registry, and builds the
 * Fragments that show a dialog's tasks and a task picker. addTaskToDialog converts the document
 * ids, wraps them in an update model and calls the registry's update on the IO dispatcher. It
 * turns registry failures into AddTaskToDialogException subtypes, so callers deal with a single
 * error family. The object holds no state, so its methods can be called in any order.
 */
package ru.gardetra.sbis.tasks.registry.dialog

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryException
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryStubType
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksUpdateModel
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.tasks.feature.AddTaskToDialogException
import ru.gardetra.sbis.tasks.feature.DialogTasksFeature
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.registry.dialog.picker.TasksPickerHostFragment
import ru.gardetra.sbis.tasks.utils.toDocId

/**
 * Базовая реализация [DialogTasksFeature].
 */
object DialogTasksFeatureImpl : DialogTasksFeature {

    override suspend fun addTaskToDialog(dialogUuid: UUID, docIds: DocumentIds, isMakeTheme: Boolean) {
        // withContext suspends the caller until the registry update returns or throws, and it runs
        // that call off the caller's thread.
        withContext(Dispatchers.IO) {
            try {
                val task: DocId = docIds.toDocId()
                // The update model takes lists of documents, so the single task is wrapped in a
                // one-element list.
                val list = arrayListOf(task)
                DialogTasksRegistryProvider.instance()
                    .update(
                        if (isMakeTheme) {
                            // With isMakeTheme the single task goes into addDocsAndMakeTheme instead of
                            // addDocs.
                            DialogTasksUpdateModel(
                                dialogId = dialogUuid,
                                addDocsAndMakeTheme = list
                            )
                        } else {
                            DialogTasksUpdateModel(
                                dialogId = dialogUuid,
                                addDocs = list
                            )
                        }
                    )
            } catch (e: DialogTasksRegistryException) {
                // The registry's stub type picks the error: ADDING_DUPLICATE becomes AlreadyAdded
                // and NONE becomes Other, and both keep the registry's message.
                when (e.data.type as DialogTasksRegistryStubType) {
                    DialogTasksRegistryStubType.ADDING_DUPLICATE -> throw AddTaskToDialogException.AlreadyAdded(e.message)
                    DialogTasksRegistryStubType.NONE -> throw AddTaskToDialogException.Other(e.message)
                }
            } catch (e: SbisException) {
                // Other SbisException failures are also reported as Other, with their message.
                throw AddTaskToDialogException.Other(e.message)
            }
        }
    }

    /**
     * The dialog id is only passed to the host fragment's factory, and no registry call happens
     * here.
     */
    override fun createFragment(dialogId: UUID): Fragment = DialogTasksHostFragment.newInstance(dialogId)

    /**
     * The picker takes no dialog id and is created through the factory's movable-panel form.
     */
    override fun createPickerFragment(): ContainerMovableDialogFragment =
        TasksPickerHostFragment.newInstanceAsMovablePanel()

}
