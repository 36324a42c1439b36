/*
 * Shows a confirmation dialog on the activity last resumed, as recorded by GlobalActivityTracker,
 * and returns whether it was shown.
 */
package ru.gardetra.sbis.storage_usage.common

import android.os.Looper

import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi
import ru.gardetra.sbis.design.utils.isDebug

import timber.log.Timber

/**
 * Отображает диалог на последнем активном экране.
 * Возвращает true, если диалог был показан.
 */
@SbisComponentDelicateApi
fun ConfirmationDialog<*>.showGlobal(): Boolean {
    // Off the main thread, debug builds throw, while other builds only log and go on.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        val exception = IllegalStateException("GlobalConfirmationDialogUtils.show may be only called from main thread")
        if (isDebug()) {
            throw exception
        } else {
            Timber.e(exception)
        }
    }

    // Returns false when nothing is tracked, the activity was collected, or it is not a
    // FragmentActivity.
    val context = GlobalActivityTracker.activeActivity.get() as? FragmentActivity ?: return false

    if (context.isFinishing || context.isDestroyed) {
        Timber.d("Activity is finishing or is destroyed")
        return false
    }

    // An IllegalStateException from show is handed to safeThrow, and false is returned if that
    // call returns.
    return try {
        show(context.supportFragmentManager)
        true
    } catch (e: IllegalStateException) {
        e.safeThrow()
        false
    }
}
