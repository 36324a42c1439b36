/*
 * Parcelable pair of notification counters, unread and total, each a mutable Long that defaults to
 * zero.
 */
package ru.gardetra.sbis.notices.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationsCount(

    /**
     * непрочитанные уведомления
     */
    var unread: Long = 0,

    /**
     * всего уведомлений
     */
    var total: Long = 0

): Parcelable
