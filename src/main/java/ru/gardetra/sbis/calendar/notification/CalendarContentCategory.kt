package ru.gardetra.sbis.calendar.notification

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Категория push-уведомлений Календаря.
 */
class CalendarContentCategory : PushContentCategory
