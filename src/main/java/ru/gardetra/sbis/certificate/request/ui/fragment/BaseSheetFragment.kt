/*
 * Shows a bottom-sheet dialog that opens fully expanded, skips the collapsed state and can be
 * swiped away. An optional subclass callback is attached to the sheet behaviour when the dialog is
 * built and detached on dismiss. By default, stopping the fragment also finishes the hosting
 * activity.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.CallSuper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.gardetra.sbis.certificate.request.impl.R

abstract class BaseSheetFragment : BottomSheetDialogFragment() {

    /** Коллбэк отслеживания перехода состояния [BottomSheetBehavior]. Также см. [onDismiss]. */
    open val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /** Признак активности автоматического завершения активити при остановке фрагмента. */
    var isAbortOnStopEnabled = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so the theme takes
        // effect on it.
        setStyle(STYLE_NORMAL, R.style.certreq_BottomSheetDialogTheme)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Разворачиваем BottomSheetDialog и переводим его в режим hideable
        (this as BottomSheetDialog)
            .behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed and isHideable both on, a downward swipe from expanded goes
                // straight to hidden instead of stopping at a peek height.
                skipCollapsed = true
                isHideable = true
                bottomSheetCallback?.let { addBottomSheetCallback(it) }
            }
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        // The property is read again here, so an override must return the same instance it gave at
        // creation, or the removal will not match the added callback.
        bottomSheetCallback?.let { (dialog as BottomSheetDialog).behavior.removeBottomSheetCallback(it) }
        super.onDismiss(dialog)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        // Clear isAbortOnStopEnabled before the fragment stops if the activity must stay alive,
        // for example while another screen is opened on top.
        if (isAbortOnStopEnabled) {
            // при остановке фрагмента просто закрываем активити
            requireActivity().finish()
        }
    }
}
