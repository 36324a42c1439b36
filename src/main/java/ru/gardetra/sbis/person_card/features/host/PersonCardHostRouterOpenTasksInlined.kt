/*
 * Defers opening a person's tasks: invoking it passes inlineRouter.execute a fragment action
 * holding the second router and the tasks arguments, which are not read here.
 */
package ru.gardetra.sbis.person_card.features.host

import ru.gardetra.sbis.tasks.feature.PersonTasksFeature

class PersonCardHostRouterOpenTasksInlined(
        private val inlineRouter: PersonCardHostRouter,
        private val router: PersonCardHostRouter,
        private val args: PersonTasksFeature.FragmentArgs
) : () -> Unit {
    override fun invoke() {
        inlineRouter.execute(PersonCardHostRouterOpenTasksInlinedFragment(router, args))
    }
}
