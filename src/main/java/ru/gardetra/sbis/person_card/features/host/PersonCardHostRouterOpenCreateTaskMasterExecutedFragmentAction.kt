/*
 * Opens the task creation master inside the given fragment through a transaction on its child
 * fragment manager, placed in the router's default screen container.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

class PersonCardHostRouterOpenCreateTaskMasterExecutedFragmentAction(
    private val args: TasksCreateFeature.CreateMasterArgs,
    private val router: PersonCardHostRouter
) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // If the tasks feature or its transaction is null, nothing is committed and no error is
        // raised.
        PersonCardFeatureFacade.personCardDependency.createTasksFeature?.createTasksCreateMasterFragmentTransaction(
            args,
            fragment.childFragmentManager,
            FragmentTransactionArgs(
                router.defaultScreenContainer,
                "TasksCreateMaster",
                "TasksCreateMaster"
            ),
            null
        )?.commit()
    }
}
