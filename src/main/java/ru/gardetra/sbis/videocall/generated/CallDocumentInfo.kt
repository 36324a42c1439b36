package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс с информацией о созданном документе при звонке
 */
@Keep
data class CallDocumentInfo(
    var id: UUID, 
    var name: String = "", 
    var link: String? = null
)
