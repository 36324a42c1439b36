/*
 * Checks connectivity and, when offline, publishes a ShowNotification label with the no-connection
 * stub message, the Wi-Fi-off icon and the error style.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class CheckConnectionAction : BaseAction<ActionArgs> {

    override fun handle(arg: ActionArgs) {
        // Only the disconnected case produces a label, so running this action while online has no
        // visible effect and can be repeated freely.
        if (arg.networkUtils.isConnected) {
            return
        } else {
            arg.publish(
                Label.ShowNotification(
                    message = PlatformSbisString.Res(StubViewCase.NO_CONNECTION.messageRes),
                    icon = SabyIcon.Icon.wifiOff,
                    style = SbisPopupNotificationStyle.ERROR
                )
            )
        }
    }
}
