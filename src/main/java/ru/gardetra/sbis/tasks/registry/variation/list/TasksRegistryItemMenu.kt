package ru.gardetra.sbis.tasks.registry.variation.list

import android.annotation.SuppressLint

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksActionsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksActionsFlags

/**
 * Меню ячейки ХП списка задач.
 */
sealed class TasksRegistryItemMenu {

    /** Отсутствие меню. */
    object Empty : TasksRegistryItemMenu()

    /**
     * Меню ячейки тасков в списке реестра.
     *
     * @property actions флаги доступности действий.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    class Common(val actions: EnumFlags<TasksActionsFlags>) : TasksRegistryItemMenu()

    /**
     * Меню ячейки диалоговой задачи в списке реестра.
     *
     * @property actions флаги доступности действий.
     * @property isPinned признак закрепления задачи.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    class Dialog(val actions: EnumFlags<DialogTasksActionsFlags>, val isPinned: Boolean) : TasksRegistryItemMenu()
}
