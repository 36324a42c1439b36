package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/** Карта участника. */
@Keep
data class ParticipantViewCard(
    /** Название карты. */
    var title: String? = null,

    /** Ссылка на изображение. */
    var photoUrl: String? = null,

    /** Строка 1. */
    var row1: String? = null,

    /** Строка 2. */
    var row2: String? = null,

    /** Строка 3. */
    var row3: String? = null
)
