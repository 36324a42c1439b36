/*
 * Keeps a full-size, gone container view inside the host fragment's root layout for WarmUp
 * fragments. init must run before onViewCreated, which reuses the view with containerId or creates
 * and adds a FrameLayout, then tags it with this delegate's hash code. onDestroyView detaches the
 * container only while that tag still matches.
 */
package ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Делегат работы с Warm Up.
 */
internal class HostWarmUpDelegate(@param:IdRes private val containerId: Int) {

    private var container: ViewGroup? = null
    private lateinit var hostFragment: Fragment

    /**
     * Инициализировать делегат.
     *
     * @param hostFragment обертка для дочерних фрагментов.
     */
    fun init(hostFragment: Fragment) {
        this.hostFragment = hostFragment
    }

    /**
     * Инициализация контейнера для WarmUp-фрагментов.
     */
    fun onViewCreated() {
        val rootLayout = hostFragment.requireView() as ViewGroup
        // Reusing a view already holding containerId keeps repeated onViewCreated calls from
        // adding a second container.
        container = (rootLayout.findViewById<ViewGroup>(containerId) ?: FrameLayout(hostFragment.requireContext())
            .apply {
                id = containerId
                // GONE keeps the container from taking layout space or drawing.
                visibility = View.GONE

                rootLayout.addView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }).also { it.tag = this@HostWarmUpDelegate.hashCode() }
    }

    /**
     * Освободить ресурсы делегата.
     */
    fun onDestroyView() {
        // If another delegate has re-tagged the container, it is left attached and this reference
        // is kept.
        container
            ?.let { if (it.tag == this@HostWarmUpDelegate.hashCode()) it else null }
            ?.let {
                (it.parent as ViewGroup).removeView(it)
                container = null
            }
    }
}
