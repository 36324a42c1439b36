package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр ссылок переписки */
@Keep
data class LinkFilter(
    var themeUuid: UUID? = null,
    var searchQuery: String = ""
)
