/*
 * Shows popup toasts using the application held by DiskPlugin. The substitution variant first
 * turns the resource id into final text through the current StringResourceProvider.
 */
package ru.gardetra.sbis.disk.common.ui

import androidx.annotation.StringRes
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.disk.diskmain.DiskPlugin

/**
 * Делегат для создания всплывающих уведомлений.
 */
class PopupNotificationDelegate {
    fun pushToast(@StringRes message: Int) {
        SbisPopupNotification.pushToast(DiskPlugin.application, message)
    }

    /**
     * The resource id is wrapped as a substitutable resource and resolved to text before display,
     * so the toast receives a finished string.
     */
    fun pushToastWithSubstitutions(message: Int) {
        val app = DiskPlugin.application
        SbisPopupNotification.pushToast(
            app,
            StringResourceProvider.current.getStringWithSubstitutions(DiskPlugin.application, SubstitutableStringResource(message))
        )
    }
}
