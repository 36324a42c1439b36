package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Фильтр папок вложений темы */
@Keep
data class ThemeAttachmentsFolderFilter(
    var themeUuid: UUID? = null
)
