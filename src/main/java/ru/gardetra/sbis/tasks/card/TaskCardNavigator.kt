/*
 * Task-specific navigation for the card: the subtask creation master, the edit draft and a subtask
 * card. Each method quietly does nothing if fragmentManager is null. Each adds its fragment into
 * containerId under a tag that is also used as the back stack name, so pressing Back removes it
 * and shows the screen underneath. The creation master transaction is built by
 * TaskCreateFeatureFacade, and the other two are built directly.
 */
package ru.gardetra.sbis.tasks.card

import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.document.card.ui.CardNavigator
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.tasks.card.draft.TaskDraftFragment
import ru.gardetra.sbis.tasks.card.draft.TaskDraftOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

/**
 * Реализация навигации между экранами задачи. Навигатор скрывает реализацию фрагментов, транзакций.
 */
internal class TaskCardNavigator(personCardProvider: PersonCardProvider) : CardNavigator(personCardProvider) {

    /**
     * Открыть фрагмент создания подзадачи.
     */
    override fun showCreateSubTaskMaster(args: TasksCreateFeature.CreateMasterArgs) {
        // With no fragment manager attached, no navigation happens.
        val fm = fragmentManager ?: return
        val tag = "CreateSubtaskFragment"
        // No listener is passed, so nothing here is told about the master's result.
        val transaction = TaskCreateFeatureFacade.createTasksCreateMasterFragmentTransaction(
            args = args,
            fragmentManager = fm,
            fragmentTransactionArgs = FragmentTransactionArgs(containerId, tag, tag),
            listener = null
        )
        transaction.commit()
    }

    /**
     * Переход к редактированию задачи.
     */
    override fun showEditTaskFragment(args: DocumentOpenArgs) {
        val fm = fragmentManager ?: return
        // Including the ids gives each task its own tag and back stack entry.
        val tag = "TaskEditFragment:${args.ids}"
        val fragment = TaskDraftFragment.newInstance(
            draftArgs = TaskDraftOpenArgs.Edit(
                args = args
            )
        )
        val transaction = fm
            .beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Перейти на карточку подзадачи.
     */
    override fun showSubtask(ids: DocumentIds) {
        val fm = fragmentManager ?: return
        val tag = "SubtaskFragment:$ids"
        // A subtask opens as a new TaskCardFragment, so nested subtasks stack one after another.
        val fragment = TaskCardFragment.newInstance(DocumentOpenArgs(ids, null))
        val transaction = fm
            .beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
        transaction.commit()
    }

    /**
     * These tag prefixes equal the literals written inline in the methods above.
     */
    private companion object {
        @Deprecated("")
        const val TAG_TASK_EDIT_FRAGMENT = "TaskEditFragment"
        @Deprecated("")
        const val TAG_CREATE_SUBTASK_FRAGMENT = "CreateSubtaskFragment"
        @Deprecated("")
        const val TAG_SUBTASK_FRAGMENT = "SubtaskFragment"
    }
}
