/*
 * Depending on where the person card was opened, either closes the host activity or starts the
 * calendar activity with the given params.
 */
package ru.gardetra.sbis.person_card.features.host

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade

class OpenCalendarFragmentAction(
    private val router: PersonCardHostRouter,
    private val params: CalendarOpeningParams
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Если карточка открыта с экрана календаря или активности, просто закрываем её
        if (router.personCardArgs.isOpenedFromCalendarScreen || router.personCardArgs.isOpenedFromActivityScreen) {
            // finish ends the whole activity, not only this fragment, so every fragment it hosts
            // closes too.
            fragment.requireActivity().finish()
        } else {
            // With no calendar activity provider configured nothing happens.
            PersonCardFeatureFacade.personCardDependency.calendarMainActivityProvider?.let { provider ->
                fragment.startActivity(provider.getCalendarMainActivityIntent(params))
            }
        }
    }
}
