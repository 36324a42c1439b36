/*
 * Parcelable result of a notification list load: the notifications plus hasMore and fullyCached
 * flags, defaulting to an empty list and false.
 */
package ru.gardetra.sbis.notices.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NotificationsListResult(

    /**
     * список уведомлений
     */
    var notifications: ArrayList<Notification> = arrayListOf(),

    /**
     * список можно еще догружать
     */
    var hasMore: Boolean = false,

    /**
     * все данные загружены
     */
    var fullyCached: Boolean = false

): Parcelable
