/*
 * FragmentContent defaults for tag screens: restoring does nothing, the default horizontal offset
 * is off, and the design menu container theme is used.
 */
package ru.gardetra.sbis.design.tags.picker.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.R

/** @SelfDocumented */
interface TagsFragmentContent : FragmentContent {

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit

    override fun useDefaultHorizontalOffset() = false

    /**
     * Implementers get this theme unless they override it.
     */
    override fun theme() = R.style.DesignMenuContainerTheme
}
