package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Автоматически сгенерированный файл
 */
@Keep
@Parcelize
data class TlMessagesCounters(
    /**
     * Общее количество сообщений
     */
    var all: Int = 0,
    /**
     * Количество непрочитанных сообщений
     */
    var unread: Int = 0
) : Parcelable
