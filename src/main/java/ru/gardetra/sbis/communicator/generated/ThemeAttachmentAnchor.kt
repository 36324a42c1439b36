package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/** Якорь списка вложений темы */
@Keep
data class ThemeAttachmentAnchor(
    var id: UUID? = null
)
