/*
 * Shows or hides a single wait dialog in a fragment's child fragment manager. It finds the dialog
 * again by a fixed tag, so repeated calls reuse one dialog instead of stacking several.
 */
package ru.gardetra.sbis.news.util

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.design.R

private const val WAIT_DIALOG_FRAGMENT_TAG = "NewsCardFragment.WAIT_DIALOG_FRAGMENT"

private fun Fragment.findDialogInFragment(): BaseProgressDialogFragment? {
    return childFragmentManager.findFragmentByTag(WAIT_DIALOG_FRAGMENT_TAG) as? BaseProgressDialogFragment
}

fun Fragment.showDialog(show: Boolean) {
    if (show) {
        val dialog = findDialogInFragment() ?: BaseProgressDialogFragment()
        if (!dialog.isAdded) {
            dialog.init(null, getString(R.string.design_please_wait))
            // showNow commits synchronously, so a second show call right after finds the dialog
            // already added and does nothing.
            dialog.showNow(childFragmentManager, WAIT_DIALOG_FRAGMENT_TAG)
        }
    } else {
        val dialog = findDialogInFragment()
        if (dialog != null && dialog.isAdded) {
            dialog.dismiss()
        }
    }
}
