/*
 * Implements OverlayFragmentHolder by forwarding each call to an ActivityOverlayFragmentHolder
 * that is created lazily for the activity given through setActivity. setActivity must be called
 * before the first forwarded call, or the lateinit read throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.my_profile.features.host

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Холдер оверлейных фрагментов, делегирующий работу [ActivityOverlayFragmentHolder] заданной активности.
 */
@ExcludeFromCoverageGenerated
internal class MyProfileOverlayHolder : OverlayFragmentHolder {

    private lateinit var activity: AppCompatActivity

    private val activityOverlayFragmentHolder: ActivityOverlayFragmentHolder by lazy {
        // Created on first use and then kept, so it stays bound to the activity set at that
        // moment.
        ActivityOverlayFragmentHolder(activity)
    }

    fun setActivity(activity: AppCompatActivity) {
        // A later call changes the field but not an already created delegate.
        this.activity = activity
    }

    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        return activityOverlayFragmentHolder.setFragment(fragment, swipeable)
    }

    override fun handlePressed(): Boolean {
        return activityOverlayFragmentHolder.handlePressed()
    }

    override fun removeFragment() {
        activityOverlayFragmentHolder.removeFragment()
    }

    override fun hasFragment(): Boolean {
        return activityOverlayFragmentHolder.hasFragment()
    }
}
