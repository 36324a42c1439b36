package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Элемент списка участников темы: участник или папка */
@Keep
data class ThemeParticipantListItem(
    var themeParticipant: ThemeParticipant? = null,
    var themeParticipantFolder: ThemeParticipantFolder? = null,
    var nameHighlight: ArrayList<Int> = arrayListOf()
)
