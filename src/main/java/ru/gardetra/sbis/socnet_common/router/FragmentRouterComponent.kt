/*
 * Adapts a Fragment to the AndroidComponent view that the router needs: the fragment itself, its
 * hosting activity (null while the fragment is not attached) and its parent fragment manager.
 */
package ru.gardetra.sbis.socnet_common.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Компонент роутера, основой которого служит [Fragment].
 */
internal class FragmentRouterComponent(
    private val fragment: Fragment
) : RouterComponent, AndroidComponent {

    override fun getFragment(): Fragment = fragment

    override fun getActivity(): FragmentActivity? = fragment.activity

    /**
     * parentFragmentManager throws IllegalStateException if the fragment is not associated with a
     * manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = fragment.parentFragmentManager
}
