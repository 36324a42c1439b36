/*
 * Wraps another AndroidComponent and drops it when the fragment's lifecycle, or else the
 * activity's, reaches ON_DESTROY; until then every accessor delegates to it.
 */
package ru.gardetra.sbis.common.util.bridge.holder

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Хранит AndroidComponent и автоматически очищает ссылку при ON_DESTROY.
 */
class AutoClearedAndroidComponentHolder(
    androidComponent: AndroidComponent
) : AndroidComponent, ViewModelStoreOwner {

    /**
     * Inside apply, fragment and activity resolve to the wrapped component's getters, and a
     * fragment's lifecycle wins; with no fragment and an activity that is not a ComponentActivity,
     * no observer is added and the reference is never cleared.
     */
    private var savedComponent: AndroidComponent? = androidComponent.apply {
        (fragment?.lifecycle ?: (activity as? ComponentActivity)?.lifecycle)?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    savedComponent = null
                }
            }
        })
    }

    override fun getActivity(): Activity? = savedComponent?.activity

    override fun getFragment(): Fragment? = savedComponent?.fragment

    override fun getSupportFragmentManager(): FragmentManager = savedComponent?.supportFragmentManager
            ?: throw IllegalStateException("Attempting to retrieve FragmentManager after a activity has been destroyed.")

    /**
     * Prefers the fragment's store, so a fragment component gets fragment-scoped ViewModels, and
     * falls back to a ComponentActivity's store only when there is no fragment.
     */
    override val viewModelStore: ViewModelStore
        get() = savedComponent?.fragment?.viewModelStore
            ?: (savedComponent?.activity as? ComponentActivity)?.viewModelStore
            ?: throw IllegalStateException("Attempting to retrieve ViewModelStore after a activity has been destroyed.")
}
