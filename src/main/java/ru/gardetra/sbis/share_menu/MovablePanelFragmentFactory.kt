/*
 * Opens the share options as a movable bottom panel and reports the panel's closing to the dismiss
 * listener passed to the constructor. The option list is copied into a new ArrayList for the
 * content creator. Any dialog already registered under the same tag is dismissed before the new
 * panel is shown.
 */
package ru.gardetra.sbis.share_menu

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.share_menu.view.ShareItemsContentCreator

class MovablePanelFragmentFactory(private val onDismissListener: DialogInterface.OnDismissListener) {

    fun show(contentType: Int, list: List<Int>, manager: FragmentManager) {
        val menuFragment = ContainerMovableDialogFragment.Builder()
            .setContentCreator(ShareItemsContentCreator(contentType, ArrayList(list)))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .build()
        // The earlier dialog with the same tag is dismissed first, so repeated calls do not stack
        // share panels.
        val previousDialog = manager.findFragmentByTag(SHARE_DIALOG_TAG) as DialogFragment?
        previousDialog?.dismiss()
        // Only the closed state is forwarded. The fragment's dialog is passed as is and may be
        // null.
        menuFragment.stateCallback = { isOpened ->
            if (isOpened.not()) {
                onDismissListener.onDismiss(menuFragment.dialog)
            }
        }
        menuFragment.show(manager, SHARE_DIALOG_TAG)
    }

    companion object {
        private const val SHARE_DIALOG_TAG = "SHARE_DIALOG_TAG"
    }
}
