/*
 * Supplies the early-advance fragment to the container and sets its layout: full width on phones,
 * the container's default width on tablets, and no default horizontal offset.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.EarlyAdvanceFragment

internal class EarlyAdvanceFragmentContent(
    private val isTablet: Boolean
) : FragmentContent {

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
        EarlyAdvanceFragment.newInstance()

    override fun customWidth(): Int {
        return if (isTablet) {
            super.customWidth()
        } else {
            R.dimen.match_parent
        }
    }

    /**
     * Nothing is re-attached after a restore, so the restored fragment is left as it is.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit

    override fun useDefaultHorizontalOffset() = false
}
