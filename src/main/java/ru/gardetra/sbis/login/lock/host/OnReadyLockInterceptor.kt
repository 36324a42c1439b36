/*
 * Decides, when an activity becomes ready, whether the user must be locked before it goes on.
 * Depending on the kind of activity, it passes straight to onReady, shows a lock dialog on top and
 * then continues, or finishes the activity and starts LockActivity instead of calling onReady.
 * Both lock paths ask LockInteractor first and suspend until the activity is active before
 * touching the UI. Restoring from saved state always passes straight through.
 */
package ru.gardetra.sbis.login.lock.host

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard.EntryPoint
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.entrypoint_guard.util.waitActivityActiveState
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy
import ru.gardetra.sbis.verification_decl.lockscreen.BlockOnTopActivity

import timber.log.Timber

internal class OnReadyLockInterceptor @Inject constructor(
    private val interactor: LockInteractor
) : ActivityAssistant.OnReadyInterceptor {

    /**
     * Crashlytics may not be initialized; runCatching then yields null, and log writes only to
     * Timber.
     */
    private val crashlytics by lazy {
        runCatching { FirebaseCrashlytics.getInstance() }
            .onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }
            .getOrNull()
    }

    private fun log(message: String) {
        crashlytics?.log(message)
        Timber.tag(TAG).i(message)
    }

    /**
     * True means the activity was replaced by LockActivity, and interceptOnReady then skips
     * onReady.
     */
    private suspend fun launchIfNeeded(activity: AppCompatActivity, initIntent: Intent): Boolean {
        if (!interactor.isNeedToLockUser(true)) return false

        // Suspends until the activity is active, so that finish and startActivity run only after
        // that.
        waitActivityActiveState(activity)

        log("Finish ${activity.javaClass.simpleName} and start LockActivity")
        activity.finish()
        // The activity's original intent goes into LockActivity.createIntent so that it is carried
        // along.
        activity.startActivity(LockActivity.createIntent(activity, initIntent))
        return true
    }

    private suspend fun showIfNeeded(activity: AppCompatActivity) {
        // If a dialog is already attached under LOCK_TAG, such as after recreation, no second one
        // is added.
        if (activity.supportFragmentManager.findFragmentByTag(LOCK_TAG) != null) return
        if (!interactor.isNeedToLockUser(true)) return

        waitActivityActiveState(activity)

        // Unlike launchIfNeeded, this keeps the activity alive under the dialog.
        LockHostDialogFragment().show(activity.supportFragmentManager, LOCK_TAG)
    }

    override suspend fun <T> interceptOnReady(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle?,
        onReady: suspend (T, FrameLayout, Bundle?) -> Unit
    ) where T : AppCompatActivity, T : EntryPoint {
        activity.run {
            // Branch order matters: coordinator holders and AuthAware activities with the Skip
            // strategy are never locked, and BlockOnTopActivity gets the dialog. Only the
            // remaining activities reach launchIfNeeded.
            when {
                this is AppLaunchCoordinatorHolder -> {
                    onReady(activity, parentView, savedInstanceState)
                }
                this is AuthAware && checkAuthStrategy == CheckAuthStrategy.Skip -> {
                    onReady(activity, parentView, savedInstanceState)
                }
                this is BlockOnTopActivity -> {
                    showIfNeeded(this)
                    onReady(activity, parentView, savedInstanceState)
                }
                // When launchIfNeeded returns true, the activity is already finishing, so onReady
                // is not called.
                launchIfNeeded(this, activity.intent) -> Unit
                else -> onReady(activity, parentView, savedInstanceState)
            }
        }
    }

    override fun <T> interceptOnRestore(
        activity: T,
        parentView: FrameLayout,
        savedInstanceState: Bundle,
        onReady: (T, FrameLayout, Bundle) -> Unit
    ) where T : AppCompatActivity, T : EntryPoint {
        // No lock check happens on restore; the lock decision is made only in interceptOnReady.
        onReady(activity, parentView, savedInstanceState)
    }

    private companion object {
        const val TAG = "OnReadyLockInterceptor"
        const val LOCK_TAG = "LOCK_ON_TOP_DIALOG_TAG"
    }
}
