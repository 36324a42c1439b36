/*
 * Supplies AdditionalDaysFragment to the design container, carrying the argument Bundle from the
 * creator. It keeps a reference to the current fragment, both when the fragment is created and
 * when the container restores it.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_dialogs.R

class AdditionalDaysFragmentContent(private val args: Bundle) : FragmentContent {

    private var fragment: AdditionalDaysFragment? = null

    /**
     * Устанавливаем константную ширину для диалогового окна на планшете.
     */
    override fun customWidth(): Int =
        R.dimen.design_dialogs_tablet_container_dialog_default_min_width

    /**
     * Each call builds a new fragment, and every one of them shares the same Bundle instance as
     * its arguments.
     */
    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return AdditionalDaysFragment().apply {
            arguments = args
        }.also {
            fragment = it
        }
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // If the restored fragment is of another type, the cast yields null and the stored
        // reference is cleared.
        this.fragment = fragment as? AdditionalDaysFragment
    }

}
