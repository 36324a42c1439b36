/*
 * Supplies the container with the fragment that shows the given options and keeps a reference to
 * it. getFragment creates a new fragment through newInstance. onRestoreFragment instead rebinds
 * the reference to the instance the container restored, which must be a
 * CalendarCheckableBottomSheetMenuTabletFragment or the cast throws.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.data.CalendarEventOption
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Контент диалога выбора подтипа события.
 *
 * @param options Список опций для выбора.
 */
internal class CalendarEventSubtypeDialogContent(
    private val options: List<CalendarEventOption>
) : FragmentContent {
    private lateinit var fragment: CalendarCheckableBottomSheetMenuTabletFragment

    override fun getFragment(impl: SbisContainerImpl): Fragment {
        return CalendarCheckableBottomSheetMenuTabletFragment.newInstance(options).also {
            fragment = it
        }
    }

    override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) {
        this.fragment = fragment as CalendarCheckableBottomSheetMenuTabletFragment
    }
}
