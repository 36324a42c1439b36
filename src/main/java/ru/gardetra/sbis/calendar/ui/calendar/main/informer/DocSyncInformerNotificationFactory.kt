/*
 * Builds a popup info notification from a style, message and icon, then makes the whole view a tap
 * target. A tap first asks the popup to close and then runs the optional click action. Because
 * this is a data class, equality compares the lambda by reference.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.informer

import android.content.Context
import android.view.View

import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Кастомная реализация [SbisNotificationFactory] для показа информера о синхронизации.
 */
data class DocSyncInformerNotificationFactory(
    private val type: SbisPopupNotificationStyle,
    private val message: String,
    private val icon: SabyFontIcon,
    private val clickAction: (() -> Unit)? = null
) : SbisNotificationFactory {

    override fun createView(context: Context, onRequestClose: (() -> Unit)?): View {
        val view = SbisInfoNotificationFactory(
            style = type,
            message = message,
            icon = icon
        ).createView(context, onRequestClose)
        // This replaces any click listener already set on the returned view, so tap handling is
        // defined only here.
        view.setOnClickListener {
            onRequestClose?.invoke()
            // With the default null clickAction, a tap only closes the popup; when onRequestClose
            // is null, a tap only runs the action.
            clickAction?.invoke()
        }
        return view
    }

}
