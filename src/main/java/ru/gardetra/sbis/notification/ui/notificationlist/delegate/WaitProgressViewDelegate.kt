/*
 * Shows and hides one please-wait dialog in the host's child fragment manager, found again by a
 * fixed tag so repeated calls reuse it instead of stacking dialogs.
 */
package ru.gardetra.sbis.notification.ui.notificationlist.delegate

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.design.R

class WaitProgressViewDelegate(private val host: Fragment) : WaitProgressView {

    override fun hideWaitProgressDialog() {
        (host.childFragmentManager.findFragmentByTag(TAG) as? BaseProgressDialogFragment)?.let { progressDialog ->
            if (progressDialog.isAdded) {
                // Dismissing with state loss allowed avoids an exception when the host has already
                // saved its state.
                progressDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun showWaitProgressDialog() {
        val progressDialog = host.childFragmentManager.findFragmentByTag(TAG) as? BaseProgressDialogFragment
                ?: BaseProgressDialogFragment()
        if (!progressDialog.isAdded) {
            progressDialog.init(null, host.getString(R.string.design_please_wait))
            // showNow adds the dialog at once, so a repeat call right after finds it already
            // added.
            progressDialog.showNow(host.childFragmentManager, TAG)
        }
    }

    companion object {
        private const val TAG = "NotificationListWaitProgressView"
    }
}
