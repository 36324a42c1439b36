/*
 * Wraps a FragmentActivity as an AndroidComponent and ViewModelStoreOwner, holding it only until
 * its lifecycle reports ON_DESTROY; after that the nullable accessors return null and the others
 * throw IllegalStateException.
 */
package ru.gardetra.sbis.common.util.bridge.holder

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Хранит Activity и автоматически очищает ссылку при ON_DESTROY.
 */
class AutoClearedActivityHolder(
    activity: FragmentActivity
) : AndroidComponent, ViewModelStoreOwner {

    /**
     * The observer is attached while the field is initialized, so the reference can be dropped
     * from the start; apply keeps the activity itself as the stored value.
     */
    private var savedActivity: FragmentActivity? = activity.apply {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregistering first keeps the activity's lifecycle from referencing this
                    // holder after destruction.
                    source.lifecycle.removeObserver(this)
                    savedActivity = null
                }
            }
        })
    }

    override fun getActivity(): Activity? = savedActivity

    /**
     * Always null, since this holder wraps an activity only.
     */
    override fun getFragment(): Fragment? = null

    override fun getSupportFragmentManager(): FragmentManager = savedActivity?.supportFragmentManager
            ?: throw IllegalStateException("Attempting to retrieve FragmentManager after a activity has been destroyed.")

    override val viewModelStore: ViewModelStore
        get() = savedActivity?.viewModelStore
            ?: throw IllegalStateException("Attempting to retrieve ViewModelStore after a activity has been destroyed.")
}
