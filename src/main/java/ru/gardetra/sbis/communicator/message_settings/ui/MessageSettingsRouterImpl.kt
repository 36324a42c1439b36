/*
 * Turns store-side navigation requests into UI actions on the screen. Back navigation and the info
 * box run inside execute, whose block receives the fragment as it. The error popup is pushed
 * directly and uses no fragment.
 */
package ru.gardetra.sbis.communicator.message_settings.ui

import android.view.View

import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.communicator.message_settings.R

/**
 * Base implementation of [MessageSettingsRouter].
 * Uses [FragmentRouter] functionality for interacting with fragment.
 */
class MessageSettingsRouterImpl :
    FragmentRouter(),
    MessageSettingsRouter {

    override fun navigateBack() = execute {
        // Goes through the activity's back-press dispatcher, so registered back callbacks get a
        // chance to handle it. If the fragment has no activity, nothing happens.
        it.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The box shows a fixed text resource with a close button. It is added through the fragment's
     * childFragmentManager, centred on the given anchor view and placed below it.
     */
    override fun showInfoBox(anchor: View) = execute {
        SbisInfoBox(
            content = SbisInfoBoxContent.Text(
                PlatformSbisString.Res(R.string.communicator_message_settings_sending_availability_nobody_info)
            ),
            showCloseButton = true,
        ).show(
            fragmentManager = it.childFragmentManager,
            alignment = BoxAlignmentRelativeToAnchor.CENTER,
            position = BoxPositionRelativeToAnchor.BOTTOM,
            anchor = anchor
        )
    }

    /**
     * Unlike the other methods, this does not go through execute and needs no fragment.
     */
    override fun showError(message: String) {
        SbisPopupNotification.push(
            style = SbisPopupNotificationStyle.ERROR,
            message = message,
        )
    }
}
