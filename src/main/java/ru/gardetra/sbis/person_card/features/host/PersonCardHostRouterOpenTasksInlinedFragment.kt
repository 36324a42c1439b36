/*
 * Fragment action that asks the router's fragment provider for a tasks screen built from args and
 * shows it in the router's default screen container.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.tasks.feature.PersonTasksFeature

class PersonCardHostRouterOpenTasksInlinedFragment(
    private val router: PersonCardHostRouter,
    private val args: PersonTasksFeature.FragmentArgs
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val tasksFragment = router.fragmentProvider.getTasks(args)
        // A null from the provider means nothing is shown and the action ends without error.
        if (tasksFragment != null) {
            // The with block makes router the receiver, so show resolves against the router's
            // members when called on fragment.
            with(router) { fragment.show(tasksFragment, containerId = router.defaultScreenContainer) }
        }
    }
}
