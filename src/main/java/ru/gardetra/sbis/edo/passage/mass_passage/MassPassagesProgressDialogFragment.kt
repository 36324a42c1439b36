/*
 * Shows a non-cancellable progress dialog whose body is inflated from a view binding into the
 * alert's content container. Its only action is undo, which notifies the first
 * DialogYesNoWithTextListener found and closes the dialog.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.edo.passage.databinding.EdopasMassPassagesProgressDialogFragmentBinding
import ru.gardetra.sbis.modalwindows.R as RModalWindows
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation.DialogYesNoWithTextListener

/**
 * Диалоговое окно, отображающее статус процесса отметки доставки массовыми маршрутами в фоновом режиме.
 */
internal class MassPassagesProgressDialogFragment : BaseAlertDialogFragment() {

    override fun hasListener(): Boolean = true

    /**
     * Clicks on the positive button are ignored; onCreate never requests one.
     */
    override fun onPositiveButtonClick() = Unit

    override fun addContent(root: View) {
        (root as? ViewGroup)?.findViewById<ViewGroup>(
            RModalWindows.id.modalwindows_alert_content_container
        )?.let { EdopasMassPassagesProgressDialogFragmentBinding.inflate(
            LayoutInflater.from((root as ViewGroup).context), it, true
        ) } ?: run {
            // Без контейнера контент показать негде, поэтому диалог закрывается.
            safeThrow(IllegalArgumentException("Container not found"))
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNegativeButton(getString(RDesign.string.design_undo))

        // With this off, back presses and outside taps cannot close the dialog, so only the undo
        // button ends it.
        isCancelable = false
    }

    /**
     * The listener is looked up in a fixed order (outer listener, target fragment, parent
     * fragment, activity), and the first match receives onNo with code 1.
     */
    override fun onNegativeButtonClick() {
        (outerListenerOrNull as? DialogYesNoWithTextListener
            ?: targetFragment as? DialogYesNoWithTextListener
            ?: parentFragment as? DialogYesNoWithTextListener
            ?: activity as? DialogYesNoWithTextListener)
            .also { it?.onNo(1, null) }
            ?: safeThrow(IllegalStateException("DialogYesNoWithTextListener was null"))

        // The dialog is dismissed even when no listener was found, so undo always closes it.
        dismissAllowingStateLoss()
    }
}
