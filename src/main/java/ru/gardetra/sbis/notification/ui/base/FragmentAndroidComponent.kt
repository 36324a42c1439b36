/*
 * Adapts one Fragment to AndroidComponent: the component itself, its activity and its fragment
 * manager are all read from that fragment.
 */
package ru.gardetra.sbis.notification.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Имплементация AndroidComponent, в которой в качестве основы используется Fragment.
 */
internal class FragmentAndroidComponent(
    private val fragment: Fragment
) : AndroidComponent {

    override fun getFragment(): Fragment = fragment

    /**
     * This is null while the fragment is not attached to an activity.
     */
    override fun getActivity(): FragmentActivity? = fragment.activity

    override fun getSupportFragmentManager(): FragmentManager = fragment.parentFragmentManager
}
