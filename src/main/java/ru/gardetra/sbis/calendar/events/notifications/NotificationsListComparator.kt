/*
 * Sorts notification times ascending, with nulls first and -1 last.
 */
package ru.gardetra.sbis.calendar.events.notifications

import java.util.Comparator

/**
 * Comparator для упорядочивания списка уведомлений.
 */
class NotificationsListComparator : Comparator<Long> {
    override fun compare(o1: Long?, o2: Long?): Int {
        if (o1 == o2) return 0
        if (o1 == null) return -1
        if (o2 == null) return 1
        // Here -1 sorts after every other value: compare(-1, 5) returns 1 rather than -1.
        if (o1 == -1L) return 1
        if (o2 == -1L) return -1
        return o1.compareTo(o2)
    }
}
