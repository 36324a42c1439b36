/*
 * Performs the settings screen's side effects on its host fragment, each passed through execute:
 * closing the container, returning the chosen display type to the parent fragment, and showing an
 * error popup.
 */
package ru.gardetra.sbis.calendar.settings.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Имплементация роутера view настроек календаря
 *
 */
internal class CalendarSettingsMviRouterImpl : FragmentRouter(), CalendarSettingsMviRouter {

    override fun closeWindow() {
        // The parent fragment is tried before the activity, and if neither is Container.Closeable,
        // nothing closes.
        execute { fragment ->
            (fragment.parentFragment as? Container.Closeable ?: fragment.activity as? Container.Closeable)?.closeContainer()
        }
    }

    override fun setFragmentResult(displayType: DisplayType) {
        // The result carries the display type's ordinal under the same string as the request key,
        // so the receiver decodes it by ordinal. Without a parent fragment, no result is set.
        execute { fragment ->
            fragment.parentFragment?.setFragmentResult(
                "CALENDAR_SETTINGS_DISPLAY_TYPE_RESULT_KEY",
                bundleOf("CALENDAR_SETTINGS_DISPLAY_TYPE_RESULT_KEY" to displayType.ordinal),
            )
        }
    }

    override fun showCalendarsNotSelectedError() {
        execute { fragment ->
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                fragment.getString(R.string.calendar_design_main_settings_calendar_not_selected),
                SabyIcon.Icon.info
            )
        }
    }
}
