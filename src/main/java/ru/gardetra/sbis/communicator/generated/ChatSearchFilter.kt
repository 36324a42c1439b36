package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Фильтр поиска чатов */
@Keep
data class ChatSearchFilter(
    var searchString: String = ""
)
