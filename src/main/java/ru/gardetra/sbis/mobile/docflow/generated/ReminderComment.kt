package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Класс комментария напоминания документа.
 */
@Keep
@Parcelize
data class ReminderComment(

        /** Текст комментария. */
        var text: String = ""

) : Parcelable
