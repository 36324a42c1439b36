/*
 * Reports coroutine failures in the calendar main fragment to the user as an error dialog or popup
 * notification. As a coroutine context element keyed by CoroutineExceptionHandler, it receives
 * uncaught exceptions, and it picks an info icon when the device is online and a Wi-Fi-off icon
 * when it is not.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.calendar.notification.showDialogOrNotification
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Обработчик ошибок корутин на основе [CoroutineExceptionHandler].
 */
internal class CalendarMainExceptionHandler(private val fragment: CalendarMainFragment) :
    CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * The fragment must be attached when this runs, because requireContext throws if it is not.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An exception with a null message shows nothing and is dropped silently.
        exception.message?.let { message ->
            fragment.showDialogOrNotification(
                SbisPopupNotificationStyle.ERROR,
                message,
                if (NetworkUtils.isConnected(fragment.requireContext()))
                    SabyIcon.Icon.info
                else
                    SabyIcon.Icon.wifiOff
            )
        }
    }
}
