/*
 * Invoking it hands host.execute a fragment action that holds the master arguments and router, and
 * that action later opens the task creation master inside a fragment.
 */
package ru.gardetra.sbis.person_card.features.host

import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

class PersonCardHostRouterOpenCreateTaskMasterAction(
    private val host: PersonCardHostRouter,
    private val args: TasksCreateFeature.CreateMasterArgs,
    private val router: PersonCardHostRouter
) : () -> Unit {

    override fun invoke() {
        host.execute(PersonCardHostRouterOpenCreateTaskMasterExecutedFragmentAction(args, router))
    }
}
