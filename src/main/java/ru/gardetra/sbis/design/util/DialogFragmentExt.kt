/*
 * Applies the host activity's status-bar decision to the dialog's window, and does nothing while
 * the dialog, window or activity is null.
 */
package ru.gardetra.sbis.design.util

import androidx.fragment.app.DialogFragment

fun DialogFragment.checkStatusBarShouldBeShown() {
    dialog?.window?.let { dialogWindow ->
        activity?.shouldShowStatusBar?.let { shouldStatusBarBeShown ->
            showStatusBar(dialogWindow, shouldStatusBarBeShown)
        }
    }
}
