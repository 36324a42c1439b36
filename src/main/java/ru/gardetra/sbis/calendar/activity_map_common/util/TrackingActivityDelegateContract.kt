package ru.gardetra.sbis.calendar.activity_map_common.util

import android.content.Context
import java.util.Date
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Контракт для отслеживания отметок активности пользователя
 */
interface TrackingActivityDelegateContract {

    /**
     * Представление контракта, показывает информационные сообщения об отметках
     */
    interface View {

        /**
         * Построить информационное сообщение об отметке
         *
         * @param context контекст для доступа к ресурсам
         * @param mapActivityType тип отметки
         * @param date время отметки
         * @param address адрес устройства
         */
        fun buildAddActivityInformer(
            context: Context,
            mapActivityType: NewMapActivityType,
            date: Date?,
            address: String?
        ) {
            // PHOTOS uses the same start-of-work text as ENTER.
            var message = when (mapActivityType) {
                NewMapActivityType.EXIT -> context.getString(R.string.calendar_design_map_mark_added_end_of_work)
                NewMapActivityType.PHOTOS,
                NewMapActivityType.ENTER -> context.getString(R.string.calendar_design_map_mark_added_start_of_work)
            }
            // Time and address are optional parts, each appended after a single space. A null
            // value leaves its part out.
            date?.let {
                message += " ${context.getString(
                    R.string.calendar_design_map_mark_date_at,
                    DateFormatUtils.format(it, DateFormatTemplate.ONLY_TIME)
                )}"
            }
            address?.let {
                message += " ${context.getString(R.string.calendar_design_map_mark_address, it)}"
            }
            // The success notification opens the calendar on the day activity view when tapped.
            SbisPopupNotification.push(
                ActivityTrackingInformerFactory(
                    type = SbisPopupNotificationStyle.SUCCESS,
                    message = message,
                    icon = SabyIcon.Icon.successful,
                    clickAction = {
                        TrackingActivityHelperUtils.openCalendarActivityScreenWithDeeplink(context, CalendarMode.ACTIVITY_DAY)
                    }
                )
            )
        }

        /**
         * Показать информационное сообщение об отметке
         *
         * @param mapActivityType тип отметки
         * @param date время отметки
         * @param address адрес устройства
         */
        fun showAddActivityInformer(
            mapActivityType: NewMapActivityType,
            date: Date?,
            address: String?
        )
    }
}
