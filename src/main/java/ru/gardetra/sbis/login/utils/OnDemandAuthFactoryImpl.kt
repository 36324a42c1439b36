/*
 * Shows the auth-or-lock step's screen on demand in a given container, reusing a fragment already
 * registered under a tag built from the step id. When no such fragment exists and the step reports
 * it need not be shown, the callback fires at once. Otherwise the fragment's ScreenConfiguration
 * onComplete is pointed at the callback and cleared when the fragment is destroyed.
 */
package ru.gardetra.sbis.login.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.login.step.AuthOrLockStep
import ru.gardetra.sbis.verification_decl.login.OnDemandAuthFactory
import timber.log.Timber

private const val TAG = "OnDemandAuthFactory"
private const val SUFFIX = "OnDemand"

internal class OnDemandAuthFactoryImpl(
    private val step: AuthOrLockStep
) : OnDemandAuthFactory {

    /**
     * A fragment that is not a ScreenConfiguration only gets an error logged, so onAuthFinish is
     * not wired to it.
     */
    private fun bindOnComplete(fragment: Fragment, screen: ScreenConfiguration?, tag: String, onAuthFinish: () -> Unit) {
        if (screen == null) {
            Timber.tag(TAG).e("Fragment $fragment found by $tag is not ${ScreenConfiguration::class.simpleName}")
            return
        }
        screen.onComplete = {
            Timber.tag(TAG).i("onComplete")
            onAuthFinish()
        }
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Drops the screen's reference to onAuthFinish once the fragment is destroyed.
                screen.onComplete = null
            }
        })
    }

    override suspend fun showAuthIfNeeded(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        onAuthFinish: () -> Unit
    ) {
        // For example, a step id of "auth" gives the tag "authOnDemand".
        val tag = "${step.id}$SUFFIX"
        // Ок пробуем найти созданный ранее фрагмент
        val fragmentInitiallyExisted = fragmentManager.findFragmentByTag(tag)
        if (fragmentInitiallyExisted == null) {
            // A false result finishes at once, and no step screen is shown.
            if (!step.isNeedToShow()) {
                Timber.tag(TAG).e("isNeedToShow returned false")
                onAuthFinish()
                return
            }
        }
        val fragment = fragmentInitiallyExisted ?: step.getScreen()
        bindOnComplete(fragment, fragment as? ScreenConfiguration, tag, onAuthFinish)
        // A reused fragment is already in the manager, so only a new one is added. After state is
        // saved, the transaction is skipped, but the callback is still bound.
        if (fragmentInitiallyExisted == null && !fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction().run {
                add(containerId, fragment, tag)
                addToBackStack(tag)
                commit()
            }
        }
    }
}
