/*
 * Holds a chat's notification settings: two flags, two checkbox states and a mute flag, all off or
 * empty by default, and Parcelize generates the Parcelable code.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("unused")
data class ChatNotificationOptionsViewModel(var notificationsEnabled: Boolean = false, var allNotificationsEnabled: Boolean = false, var privateNotifications: ChatNotificationCheckbox = ChatNotificationCheckbox(), var adminNotifications: ChatNotificationCheckbox = ChatNotificationCheckbox(), var isMuted: Boolean = false) : Parcelable
