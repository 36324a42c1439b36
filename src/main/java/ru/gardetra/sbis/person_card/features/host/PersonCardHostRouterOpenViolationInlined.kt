/*
 * Defers opening the violation screen for one employee id by passing inlineRouter.execute a
 * fragment action that carries the second router.
 */
package ru.gardetra.sbis.person_card.features.host

class PersonCardHostRouterOpenViolationInlined(
        private val inlineRouter: PersonCardHostRouter,
        private val router: PersonCardHostRouter,
        private val employeeId: Long
) : () -> Unit {
    override fun invoke() {
        inlineRouter.execute(PersonCardHostRouterOpenViolationInlinedFragment(router, employeeId))
    }
}
