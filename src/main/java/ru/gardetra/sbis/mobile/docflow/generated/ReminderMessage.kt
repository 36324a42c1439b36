package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Класс сообщения напоминания документа.
 */
@Keep
data class ReminderMessage(

        /** Лицо отправителя. */
        var sender: DocFace = DocFace(),

        /** Дата и время сообщения. */
        var date: Date? = null,

        /** Текст сообщения. */
        var message: String = "",

        /** Идентификатор сообщения. */
        var uuid: UUID? = null

)
