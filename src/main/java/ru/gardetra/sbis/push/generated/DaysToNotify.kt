package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Дни, в которые разрешен показ уведомлений.
 */
@Keep
enum class DaysToNotify {
    ANY_DAYS,
    WORK_DAYS,
    WEEK_DAYS;
}
