/*
 * Fragment action that fetches a violation screen for employeeId from the router's fragment
 * provider and adds it as a child of the given fragment.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

class PersonCardHostRouterOpenViolationInlinedFragment(
    private val router: PersonCardHostRouter,
    private val employeeId: Long
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val violationFragment = router.fragmentProvider.getViolation(employeeId)
        if (violationFragment != null) {
            // Unlike the tasks action, this one uses the full-screen container and goes through
            // addChildWithBackStack.
            with(router) { fragment.addChildWithBackStack(violationFragment, router.fullScreenContainer) }
        }
    }
}
