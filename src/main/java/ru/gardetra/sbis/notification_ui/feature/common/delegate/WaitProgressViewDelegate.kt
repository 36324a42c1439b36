/*
 * Shows and hides one progress dialog in the host fragment's child fragment manager. The shared
 * tag lets a repeated show reuse the dialog already found, and lets hide act only on a dialog that
 * is still added.
 */
package ru.gardetra.sbis.notification_ui.feature.common.delegate

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.design.R

/** См. [WaitProgressView]. */
class WaitProgressViewDelegate(private val host: Fragment) : WaitProgressView {

    override fun hideWaitProgressDialog() {
        (host.childFragmentManager.findFragmentByTag(TAG) as? BaseProgressDialogFragment)
            ?.takeIf { it.isAdded }
            ?.dismissAllowingStateLoss()
    }

    override fun showWaitProgressDialog() {
        val fragment = (host.childFragmentManager.findFragmentByTag(TAG) as? BaseProgressDialogFragment)
            ?: BaseProgressDialogFragment()

        // Skipping a dialog that is already added keeps repeated show calls from stacking a second
        // dialog.
        if (!fragment.isAdded) {
            fragment.init(null, host.getString(R.string.design_please_wait))
            fragment.showNow(host.childFragmentManager, TAG)
        }
    }

}

private const val TAG = "NotificationListWaitProgressView"
