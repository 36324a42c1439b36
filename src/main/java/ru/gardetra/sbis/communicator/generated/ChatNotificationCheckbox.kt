package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Флажок настройки уведомлений чата */
@Keep
@Parcelize
data class ChatNotificationCheckbox(
    var checked: Boolean = false,
    var enabled: Boolean = false
) : Parcelable
