/*
 * Wraps a Fragment as an AndroidComponent and ViewModelStoreOwner, keeping it only until the
 * fragment's own lifecycle reports ON_DESTROY; later calls return null or throw
 * IllegalStateException.
 */
package ru.gardetra.sbis.common.util.bridge.holder

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Хранит Fragment и автоматически очищает ссылку при ON_DESTROY.
 */
class AutoClearedFragmentHolder(
    fragment: Fragment
) : AndroidComponent, ViewModelStoreOwner {

    private var savedFragment: Fragment? = fragment.apply {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing the observer before clearing keeps the fragment's lifecycle from
                    // referencing this holder afterwards.
                    source.lifecycle.removeObserver(this)
                    savedFragment = null
                }
            }
        })
    }

    /**
     * Also null while the fragment is not attached to an activity, even before destruction.
     */
    override fun getActivity(): Activity? = savedFragment?.activity

    override fun getFragment(): Fragment? = savedFragment

    /**
     * Returns the fragment's child manager, not the manager that hosts the fragment.
     */
    override fun getSupportFragmentManager(): FragmentManager = savedFragment?.childFragmentManager
            ?: throw IllegalStateException("Attempting to retrieve FragmentManager after a fragment has been destroyed.")

    override val viewModelStore: ViewModelStore
        get() = savedFragment?.viewModelStore
            ?: throw IllegalStateException("Attempting to retrieve ViewModelStore after a fragment has been destroyed.")
}
