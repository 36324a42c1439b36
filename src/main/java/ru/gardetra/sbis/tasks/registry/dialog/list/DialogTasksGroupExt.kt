/*
 * Maps dialog task groups between the registry enum and the generated enum in both directions, by
 * constant rather than by id.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list

import ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksGroup as MobileTasksTasksGroup

/**
 * Converts [DialogTasksGroup] to generated type [MobileTasksTasksGroup].
 *
 * @return [MobileTasksTasksGroup].
 */
internal fun DialogTasksGroup.toController(): MobileTasksTasksGroup {
    // This when has no else branch, so adding a constant to either enum without a matching branch
    // here stops compilation.
    return when (this) {
        DialogTasksGroup.PINNED -> MobileTasksTasksGroup.PINNED
        DialogTasksGroup.IN_WORK -> MobileTasksTasksGroup.IN_WORK
        DialogTasksGroup.OVERDUE -> MobileTasksTasksGroup.OVERDUE
        DialogTasksGroup.DONE -> MobileTasksTasksGroup.DONE
    }

}

/**
 * Converts [MobileTasksTasksGroup] to external type [DialogTasksGroup].
 *
 * @return [DialogTasksGroup].
 */
internal fun MobileTasksTasksGroup.toDialogTasksGroup(): DialogTasksGroup {
    // This is the inverse of toController, so a round trip returns the same constant.
    return when (this) {
        MobileTasksTasksGroup.PINNED -> DialogTasksGroup.PINNED
        MobileTasksTasksGroup.IN_WORK -> DialogTasksGroup.IN_WORK
        MobileTasksTasksGroup.OVERDUE -> DialogTasksGroup.OVERDUE
        MobileTasksTasksGroup.DONE -> DialogTasksGroup.DONE
    }
}
