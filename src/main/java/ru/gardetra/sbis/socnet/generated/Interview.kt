package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Опрос.
 */
@Keep
data class Interview(
    var id: UUID = UUID(0, 0),
    var text: String = "",
    var dateTimeEnd: Date? = null,
    var inProgress: Boolean = false,
    var finished: Boolean = false,
    var anonymous: Boolean = false,
    var isAdmin: Boolean = false,
    var questions: ArrayList<Question> = ArrayList(),
    var attachments: ArrayList<Attachment> = ArrayList()
)
