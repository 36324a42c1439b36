package ru.gardetra.sbis.tasks.impl.list.base

import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Обновление списка элементов содержится в этом запечатанном классе.
 */
internal sealed class TasksListUpdate : Success() {

    /** @SelfDocumented */
    class NonEmpty(
        /** @SelfDocumented */
        val items: List<Any>
    ) : TasksListUpdate() {

        /** @SelfDocumented */
        operator fun plus(update: TasksListUpdate) =
            NonEmpty(items + (update as? NonEmpty)?.items.orEmpty())
    }

    /** @SelfDocumented */
    abstract class Other : TasksListUpdate()
}
