/*
 * Routes screens for a SocnetRouter by running fragment add, replace and pop operations on an
 * activity's or a parent fragment's FragmentManager, and by launching activities through the
 * attached AndroidComponent. attachComponent stores the component and turns every listener
 * registered so far through registerOnActivityResult into an ActivityResultLauncher keyed by
 * request code. detachComponent unregisters those launchers and drops the component, while the
 * listener map survives for the next attach. The execute helpers run a block only while a
 * component is attached and otherwise just log and skip it.
 */
package ru.gardetra.sbis.socnet_common.router

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.socnet_common.util.findParentFragmentByViewId
import timber.log.Timber

/**
 * Базовая реализация функций управления [FragmentManager]
 * для [SocnetRouter].
 */
abstract class AbstractSocnetRouter : SocnetRouter {

    /**
     * Set only by attachComponent and cleared by detachComponent; null means every execute call is
     * skipped.
     */
    private var component: AndroidComponent? = null
    /**
     * Request code to listener; never cleared, so listeners outlive detach and are re-registered
     * on each attach.
     */
    private val activityResultCallbacks = mutableMapOf<Int, ActivityResultListener>()
    /**
     * Launchers built from activityResultCallbacks for the current component only; empty while
     * detached.
     */
    private val activityResultLaunchers = mutableMapOf<Int, ActivityResultLauncher<Intent>>()

    //region staff

    private fun initComponent(component: AndroidComponent) {
        (component.activity as? ActivityResultRegistryOwner)?.run {
            // Only listeners already registered at this moment get a launcher, so a
            // registerOnActivityResult call made after attach has none until the next attach. The
            // request code as a string is the registry key, so code 5 registers under "5".
            activityResultCallbacks.entries.forEach { (requestCode, callback) ->
                activityResultLaunchers[requestCode] = activityResultRegistry.register(
                    requestCode.toString(),
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        // Listeners hear only successful results that carry an Intent; cancelled
                        // or empty results are dropped silently.
                        callback.onResult(result.data!!)
                    }
                }
            }
        }
    }

    /**
     * Launchers are registered without a lifecycle owner, so nothing unregisters them
     * automatically; this method has to do it.
     */
    private fun releaseComponent(component: AndroidComponent) {
        activityResultLaunchers.entries.forEach { (_, launcher) ->
            launcher.unregister()
        }

        // Clearing makes startActivityForResult fall back to a plain start until the next attach
        // rebuilds the launchers.
        activityResultLaunchers.clear()
    }

    //endregion

    //region Jumping with fragments

    /**
     * Заменяет текущий [Fragment] на переданный в [FragmentManager].
     */
    fun replaceChildFragment(
        parentFragment: Fragment,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // The child manager nests the new fragment inside parentFragment, so parentContainerId
        // must be a view in that fragment's layout. The default tag is the simple class name, so
        // two fragments of the same class share a tag.
        parentFragment.childFragmentManager.replaceFragment(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }

    /**
     * Заменяет текущий [Fragment] на переданный в [FragmentManager].
     */
    fun replaceChildFragmentWithBackStack(
        parentFragment: Fragment,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // Same as replaceChildFragment, but the transaction goes through the back-stack variant.
        parentFragment.childFragmentManager.replaceFragmentWithBackStack(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }

    /**
     * Заменяет текущий [Fragment] на переданный в [FragmentManager].
     */
    fun replaceFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // Uses the activity-level manager, so the container is looked up in the activity's layout.
        activity.supportFragmentManager.replaceFragment(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }

    /**
     * Заменяет текущий [Fragment] на переданный в [FragmentManager].
     * В бэкстек будет добавлен текущий фрагмент.
     */
    fun replaceFragmentWithBackStack(
        activity: FragmentActivity,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // Activity-level counterpart of replaceChildFragmentWithBackStack.
        activity.supportFragmentManager.replaceFragmentWithBackStack(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }
    //endregion

    //region

    /**
     * Добавляет переданный [Fragment] в [FragmentManager].
     */
    fun addChildFragment(
        parentFragment: Fragment,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // Adds on top of whatever is already in the container rather than replacing it.
        parentFragment.childFragmentManager.addFragment(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }

    /**
     * Добавляет переданный [Fragment] в [FragmentManager].
     * В бэкстек будет добавлен текущий фрагмент.
     */
    fun addChildFragmentWithBackStack(
        parentFragment: Fragment,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String? = fragment.javaClass.simpleName,
    ) {
        // This is the only helper whose screenTag is nullable, so a caller may pass null
        // explicitly.
        parentFragment.childFragmentManager.addFragmentWithBackStack(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }

    /**
     * Добавляет переданный [Fragment] в [FragmentManager].
     */
    fun addFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // Activity-level add without the back stack.
        activity.supportFragmentManager.addFragment(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }

    /**
     * Добавляет переданный [Fragment] в [FragmentManager].
     * В бэкстек будет добавлен текущий фрагмент.
     */
    fun addFragmentWithBackStack(
        activity: FragmentActivity,
        fragment: Fragment,
        parentContainerId: Int,
        animations: FragmentTransactionAnimations = FragmentTransactionAnimations.withoutAnimations(),
        screenTag: String = fragment.javaClass.simpleName,
    ) {
        // Activity-level add through the back-stack variant.
        activity.supportFragmentManager.addFragmentWithBackStack(
            fragment,
            parentContainerId,
            animations,
            screenTag
        )
    }
    //endregion

    //region

    /**
     * Убрать фрагмент из стека.
     */
    fun popBackStackChildFragmentIfNeed(fragment: Fragment) =
        fragment.childFragmentManager.popBackStackIfNeed()

    /**
     * Убрать фрагмент из стека.
     */
    fun popBackStackFragmentIfNeed(activity: FragmentActivity) =
        if (activity.supportFragmentManager.allowPopBackStack()) {
            // FragmentManager.popBackStack is asynchronous, so true means that a pop was
            // requested, not that it has already happened.
            activity.supportFragmentManager.popBackStack()
            true
        } else {
            // False tells the caller that nothing was popped, for example so it can handle back
            // navigation itself.
            false
        }
    //endregion

    override fun attachComponent(component: RouterComponent) {
        if (component !is AndroidComponent) {
            // Failing fast here keeps the execute helpers from ever holding a component without an
            // activity or fragment.
            throw IllegalStateException("Implementation of RouterComponent must implements AndroidComponent")
        }

        // The component is stored before the launchers are built, so both are in place when attach
        // returns.
        this.component = component
        initComponent(component)
    }

    override fun detachComponent() {
        // Launchers are unregistered while the old component is still known; the component is
        // cleared afterwards.
        component?.let(::releaseComponent)
        component = null
    }

    /**
     * Выполнить функцию над [AndroidComponent]. Если компонент не подключен к роутеру, действие будет пропущено.
     */
    fun execute(function: (AndroidComponent) -> Unit) {
        // Copying the mutable property into a local lets the null check smart-cast it and keeps a
        // concurrent detach from changing it mid-call.
        val component = component
        if (component != null) {
            function.invoke(component)
        } else {
            Timber.d("AndroidComponent not attached to router, execute operation will be skipped")
        }
    }

    /**
     * Выполнить функцию, объект является Activity. Если Activity не подключен к роутеру, действие будет пропущено.
     */
    fun executeOnActivity(function: (Activity) -> Unit) {
        // Yields null both when nothing is attached and when the component exposes no activity;
        // either way the block is skipped.
        val activity = (component as? AndroidComponent)?.activity
        if (activity != null) {
            function.invoke(activity)
        } else {
            Timber.d("Activity not attached to router, execute operation will be skipped")
        }
    }

    /**
     * Выполнить функцию, объект является [Fragment]. Если фрагмент не подключен к роутеру, действие будет пропущено.
     */
    fun executeOnFragment(function: (Fragment) -> Unit) {
        // The block is skipped both when nothing is attached and when the component has no
        // fragment.
        val fragment = (component as? AndroidComponent)?.fragment
        if (fragment != null) {
            function.invoke(fragment)
        } else {
            Timber.d("Fragment not attached to router, execute operation will be skipped")
        }
    }

    /**
     * Выполнить функцию над родительским [Fragment], найденным по идентификатору view элемента.
     * Если родительский фрагмент не найден, действие будет пропущено.
     *
     * @param containerId идентификатор элемента View.
     */
    fun executeOnHostFragment(containerId: Int, block: (Fragment) -> Unit) {
        executeOnFragment { childFragment ->
            val result = childFragment.findParentFragmentByViewId(containerId)
            // When no ancestor fragment matches containerId, the block is skipped without the log
            // message that the other execute helpers write.
            result?.let(block)
        }
    }

    //region StartActivity

    fun startActivity(intent: Intent) {
        executeOnFragment {
            // The start goes through the attached fragment, so it is skipped when no fragment is
            // attached.
            it.startActivity(intent)
        }
    }

    override fun registerOnActivityResult(requestCode: Int, listener: ActivityResultListener) {
        // A second listener for the same code replaces the first one, and it only takes effect at
        // the next attachComponent.
        activityResultCallbacks[requestCode] = listener
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {
        // launch returns Unit, so the elvis branch runs only when no launcher exists for this
        // code. In that case the intent is started with no result delivered, for instance for a
        // listener registered after attach.
        activityResultLaunchers[requestCode]?.launch(intent) ?: startActivity(intent)
    }

    //endregion

    //region Managing fragments

    /**
     * Убрать все фрагменты.
     */
    fun removeAllChildFragments(parentFragment: Fragment) =
        parentFragment.childFragmentManager.removeAllFragments()

    /**
     * Убрать все фрагменты.
     */
    fun removeAllFragments(activity: FragmentActivity) =
        activity.supportFragmentManager.removeAllFragments()
    //endregion
}
