package ru.gardetra.sbis.meeting.participant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип для открытия контакта.
 */
@Parcelize
enum class OpenType : Parcelable {

    /**
     * Обычная персона.
     */
    PERSON,

    /**
     * Клиент.
     */
    CLIENT,

    /**
     * Исполнитель.
     */
    ASSIGNEE,
}
