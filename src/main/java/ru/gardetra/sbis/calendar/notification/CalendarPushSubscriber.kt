/*
 * Routes calendar pushes through the simple push subscriber by mapping each push type to its own
 * controller. Calendar event pushes and vacation planning pushes are therefore built and shown
 * separately.
 */
package ru.gardetra.sbis.calendar.notification

import android.content.Context

import java.util.HashMap

import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Обработчик пушей календаря.
 *
 * @see CalendarNotificationController
 */
class CalendarPushSubscriber(context: Context) :
    SimplePushSubscriber(getControllersForRegistration(context)) {

    companion object {
        /**
         * Для каждого типа пушей используется свой контроллер:
         * [CalendarNotificationController], [PlanVacationNotificationController].
         *
         * @param context контекст
         * @return карта контроллеров
         */
        private fun getControllersForRegistration(context: Context): Map<PushType, PushNotificationController> {
            // Called from the constructor argument, so the map is built before the superclass is
            // constructed, each time a subscriber is created; its capacity matches the two entries
            // below.
            val result: HashMap<PushType, PushNotificationController> = HashMap(2)
            result[PushType.CALENDAR] = CalendarNotificationController(context)
            result[PushType.PLAN_VACATION] = PlanVacationNotificationController(context)
            return result
        }
    }

}
