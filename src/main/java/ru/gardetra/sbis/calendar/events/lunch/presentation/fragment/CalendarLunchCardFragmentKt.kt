/*
 * Exposes the lunch card fragment as a plain function that passes the argument to its factory.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.events.lunch.data.LunchFragmentArg

fun createLunchCardFragment(arg: LunchFragmentArg): Fragment {
    return CalendarLunchCardFragment.newInstance(arg)
}
