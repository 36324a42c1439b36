package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Представляет собой модель ссылки "Позвони мне".
 */
@Keep
data class CallMeLink(
    var id: Long, 
    var link: String = "", 
    var created: Date = Date(), 
    var validUntil: Date = Date()
)
