/*
 * Copies a log package item to the clipboard, then shows a success popup built from the given
 * view's context.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.view.View
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.logging.R

class ClipboardCopier @Inject constructor(
        private val clipboardManager: ClipboardManager
) {

    /**
     * The copy runs first, so if copyToClipboard throws, the popup is never pushed. The view is
     * used only for its context.
     */
    fun copy(model: LogPackageItemViewModel, view: View) {
        model.copyToClipboard(clipboardManager)
        SbisPopupNotification.push(view.context,
                SbisPopupNotificationStyle.SUCCESS,
                view.context.getString(R.string.logging_copy_to_clipboard))
    }

}
