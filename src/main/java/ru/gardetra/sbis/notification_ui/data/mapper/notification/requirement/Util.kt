package ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil

/**
 * 1000 * 60 * 60 * 24 = 86,400,000 ms, i.e. one day. The product fits in Int before it is widened
 * to Long.
 */
private const val MILLISECONDS_PER_DAY: Long = 1000 * 60 * 60 * 24

/** Получить сообщение о сроке. */
internal fun getTermMessage(
    date: Date?,
    context: Context,
    @StringRes termRes: Int,
    @StringRes overdueRes: Int
): String? {
    // With no date at all, no message is produced. This differs from a null term, which yields the
    // overdue text.
    date ?: return null
    return getTermMessage(
        context,
        DateFormatUtils.formatDateAsTerm(context, date.time),
        termRes,
        overdueRes
    )
}

/** Проверить, является ли сообщение горящим. */
internal fun isExpiring(date: Date?): Boolean {
    // A date counts as expiring when it lies within one day, as judged by NotificationDateUtil.
    return NotificationDateUtil.lessThanLimitWithTime(date, MILLISECONDS_PER_DAY)
}

/**
 * Получить сообщение о сроке.
 * Если такое сообщение нельзя отобразить, то вернется сообщение о просроченном сообщении.
 * @param context контекст приложения.
 * @param term строкое представление срока.
 * @param termRes ид строки для отображения сообщения со сроком.
 * @param overdueRes ид строки для отображения сообщения о просроченном сообщении.
 */
@VisibleForTesting
internal fun getTermMessage(context: Context, term: String?, @StringRes termRes: Int, @StringRes overdueRes: Int): String {
    // If the date could not be formatted as a term, the overdue text is shown instead of a term
    // message.
    if (term == null) {
        return context.getString(overdueRes)
    }
    return context.getString(termRes, term)
}
