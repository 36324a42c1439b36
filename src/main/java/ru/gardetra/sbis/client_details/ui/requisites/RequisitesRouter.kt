/*
 * Runs navigation actions for the "Реквизиты" screen. Each action is passed as a block to
 * FragmentRouter.execute, which hands the block a fragment as `it`. Leaving the screen pops the
 * parent fragment manager's back stack. The unsaved-changes confirmation is shown as a child
 * dialog, and warnings are pushed as popup notifications.
 */
package ru.gardetra.sbis.client_details.ui.requisites

import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_views.dialog.ConfirmationDialogFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Роутер экрана "Реквизиты".
 */
class RequisitesRouter : FragmentRouter() {

    /**
     * Выйти с экрана.
     */
    fun navigateBack() {
        // The parent's manager is popped only when allowPopBackStack() returns true; otherwise
        // nothing happens.
        execute { it.parentFragmentManager.run { if (allowPopBackStack()) popBackStack() } }
    }

    /**
     * Показать диалог подтверждения сохранения.
     */
    fun showConfirmationDialog() {
        execute {
            // The dialog goes on the childFragmentManager, so it belongs to this fragment, and
            // ConfirmExitWithoutSaveDialogCallback receives the user's choice.
            ConfirmationDialogFactory(it)
                .createConfirmationChangesDialog(ConfirmExitWithoutSaveDialogCallback())
                .show(it.childFragmentManager)
        }
    }

    /**
     * Показать информер.
     */
    fun showInformer(warning: Warning) {
        execute {
            // Every warning uses the ERROR style and the info icon, whichever Warning kind
            // arrives.
            val style = SbisPopupNotificationStyle.ERROR

            // This when covers Warning.Text and Warning.TextRes. A TextRes id is turned into a
            // string through the fragment's resources.
            val text = when (warning) {
                is Warning.Text -> warning.text
                is Warning.TextRes -> it.resources.getString(warning.textRes)
            }

            val icon = SabyIcon.Icon.info

            SbisPopupNotification.push(SbisInfoNotificationFactory(style, text, icon = icon))
        }
    }
}
