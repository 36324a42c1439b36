/*
 * Supplies the fragment for this screen. getFragment builds a new
 * ViolationPunishmentsListBottomSheet that carries the argument Bundle from the creator, and
 * customWidth gives the container the width to use.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Содержимое правой панели экрана выбора виновника нарушения по ПИВ.
 *
 */

internal class ViolationPunishmentsListFragmentContent(private val args: Bundle) : FragmentContent {

    override fun getFragment(impl: SbisContainerImpl): Fragment {
        return ViolationPunishmentsListBottomSheet().also {
            it.arguments = args
        }
    }

    /**
     * Returns a dimension resource id from the design dialogs module, not a pixel value.
     */
    override fun customWidth(): Int = R.dimen.design_dialogs_tablet_container_dialog_default_min_width

    /**
     * The empty body means a restored fragment gets no extra setup from this class.
     */
    override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) { }
}
