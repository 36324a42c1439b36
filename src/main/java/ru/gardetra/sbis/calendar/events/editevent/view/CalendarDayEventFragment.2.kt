package ru.gardetra.sbis.calendar.events.editevent.view

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.events.editevent.data.SimpleEventFragmentArg

/**
 * Hides the concrete fragment type from callers, which only get a Fragment built from the
 * argument.
 */
fun createSimpleEventFragment(arg: SimpleEventFragmentArg): Fragment = CalendarDayEventFragment.newInstance(arg)
