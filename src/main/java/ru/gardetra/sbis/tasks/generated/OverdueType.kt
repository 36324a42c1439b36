/*
 * Lists five overdue indicator values; @Keep stops code shrinking from removing or renaming them.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Тип перечисления индикатора просроченности.
 */
@Keep
enum class OverdueType {
    OVERDUE_NONE,
    OVERDUE_ALL,
    OVERDUE_TODAY,
    OVERDUE_THIS_WEEK,
    OVERDUE_THIS_MONTH
}
