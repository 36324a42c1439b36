/*
 * Implements the calendar menu item provider by building a CalendarItemContent from the activity
 * supplier and the arrow-availability flag it is given.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarItemContent
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMenuItemProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarNavItemContent
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

class CalendarMenuItemProviderImpl : CalendarMenuItemProvider<NavigationItemContent> {

    override fun getCalendarItemContent(
        getActivity: () -> FragmentActivity,
        isActivityArrowAvailable: Boolean
    ): CalendarNavItemContent<NavigationItemContent> {
        // A new content object is created on every call and nothing is cached here, so each caller
        // gets its own instance.
        return CalendarItemContent(getActivity, isActivityArrowAvailable)
    }
}
