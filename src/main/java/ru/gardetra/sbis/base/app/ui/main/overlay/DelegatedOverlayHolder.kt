/*
 * Forwards every OverlayFragmentHolder call to the first added fragment in the activity's support
 * fragment manager whose runtime class equals delegateFragmentClass. The fragment is looked up
 * again on each call, so it may be added or replaced after init. init must run first, and the
 * activity reference is dropped on the activity's onDestroy. Before init, after destruction, or
 * when no matching fragment is added, the commands do nothing, lookups return null and
 * handlePressed and hasFragment return false.
 */
package ru.gardetra.sbis.base.app.ui.main.overlay

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

/**
 * Делегирует операции [OverlayFragmentHolder] добавленному в активность фрагменту класса delegateFragmentClass.
 */
internal class DelegatedOverlayHolder<T>(private val delegateFragmentClass: Class<T>) :
    OverlayFragmentHolder where T : Fragment, T : OverlayFragmentHolder {

    private var activity: AppCompatActivity? = null

    /**
     * Only top-level fragments of the activity are searched, not nested child fragments. The class
     * must match exactly, so a subclass of delegateFragmentClass is not found.
     */
    private val delegateFragment: T?
        @Suppress("UNCHECKED_CAST")
        get() = activity?.supportFragmentManager?.fragments?.filter(Fragment::isAdded)
            ?.firstOrNull { it.javaClass == delegateFragmentClass } as T?

    override fun findFragmentByTag(tag: String): Fragment? = delegateFragment?.findFragmentByTag(tag)

    override fun findFragmentInContainer(): Fragment? = delegateFragment?.findFragmentInContainer()

    override fun getExistingFragment(tag: String?): Fragment? = delegateFragment?.getExistingFragment(tag)

    override fun handlePressed(): Boolean = delegateFragment?.handlePressed() ?: false

    override fun hasFragment(): Boolean = delegateFragment?.hasFragment() ?: false

    fun init(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Dropping the reference here keeps the holder from retaining a destroyed
                // activity.
                this@DelegatedOverlayHolder.activity = null
            }
        })
    }

    override fun removeFragment() {
        delegateFragment?.removeFragment()
    }

    override fun removeFragmentImmediate() {
        delegateFragment?.removeFragmentImmediate()
    }

    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        setFragmentWithTag(fragment, swipeable, null)
    }

    override fun setFragmentWithTag(fragment: Fragment, swipeable: Boolean, tag: String?) {
        delegateFragment?.setFragmentWithTag(fragment, swipeable, tag)
    }

    override fun addFragmentWithAnimations(
        fragment: Fragment,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        tag: String?
    ) {
        delegateFragment?.addFragmentWithAnimations(fragment, enterAnim, exitAnim, popEnterAnim, popExitAnim, tag)
    }
}
