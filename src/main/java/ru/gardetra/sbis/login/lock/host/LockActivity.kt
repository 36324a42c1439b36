/*
 * Hosts the lock screen as a full-screen activity. The content factory themes the window and
 * status bar and locks rotation. It also stores a LockAuthListener as the delegate on
 * viewModel(activity) and shows the lock dialog fragment on first creation. Login callbacks
 * reaching the activity are forwarded to that delegate. A destroy observer calls reset() on the
 * same object.
 */
package ru.gardetra.sbis.login.lock.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.login.common.R as userright_R
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.utils.safety.RotationLocker
import ru.gardetra.sbis.verification_decl.auth.AuthAware

class LockActivity :
    FlexibleEntryPointActivity<LockActivity>(
        ContentFactory(),
        RemoveWindowBgBehaviour(),
        PendingTransitionBehaviour(0 to 0, 0 to 0),
    ),
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip),
    AuthenticationListener {

    override fun onAccountLogin() {
        // If no delegate has been set, the safe call drops the login event.
        viewModel(this).delegate?.onAccountLogin()
    }

    class ContentFactory : ActivityContentFactory<LockActivity> {
        override fun create(activity: LockActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // The theme is set first so that the colour attribute read two lines below resolves
            // against the auth theme.
            activity.setTheme(ThemeContextBuilder(activity, userright_R.attr.authTheme).buildThemeRes())
            activity.window.statusBarColor = BackgroundColor.DEFAULT.getValue(activity)
            parent.setBackgroundColor(activity.getColorFromAttr(android.R.attr.colorBackground))
            StatusBarHelper.updateStatusBarMode(activity)
            RotationLocker().manageBy(activity, RotationLockCallback(activity))
            viewModel(activity).delegate = LockAuthListener(activity)
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    viewModel(activity).reset()
                }
            })
            // Only on first creation. After recreation the fragment manager restores the dialog
            // itself, and showing it again would add a second copy under the same tag.
            if (savedInstanceState == null) {
                LockHostDialogFragment.create().show(activity.supportFragmentManager, LOCK_TAG)
            }
        }
    }

    companion object {
        private const val LOCK_TAG = "LOCK_DIALOG_TAG"

        /**
         * The caller's intent travels as EXTRA_INTENT. After unlock,
         * LockHostDialogFragment.onAccountLogin starts it. A null source means the activity just
         * finishes.
         */
        fun createIntent(ctx: Context, sourceIntent: Intent?): Intent = Intent(ctx, LockActivity::class.java)
            .putExtra(Intent.EXTRA_INTENT, sourceIntent)
    }
}
