/*
 * Wraps the standard info-notification view, built with the given style, message and icon, and
 * makes the whole view clickable, so a tap closes the popup and then runs the optional extra
 * action.
 */
package ru.gardetra.sbis.calendar.activity_map_common.util

import android.content.Context
import android.view.View
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

internal class ActivityTrackingInformerFactory(
    private val type: SbisPopupNotificationStyle,
    private val message: String,
    private val icon: SabyFontIcon,
    private val clickAction: (() -> Unit)? = null
) : SbisNotificationFactory {

    override fun createView(context: Context, closeCallback: (() -> Unit)?): View {
        return SbisInfoNotificationFactory(type, message, icon = icon)
            .createView(context, closeCallback)
            .apply {
                setOnClickListener {
                    // Closing runs before the extra action. Either callback may be null, and a tap
                    // with both null does nothing.
                    closeCallback?.invoke()
                    clickAction?.invoke()
                }
            }
    }
}
