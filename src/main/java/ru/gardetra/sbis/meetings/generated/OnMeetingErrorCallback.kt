package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * meetingId and shortName may each be null, so handle both cases; errorType is always given.
 */
@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnMeetingErrorCallback(val name: String = "") {
    @SuppressWarnings("unused")
    fun name() = this.name

    /** 
     * Вызывается при возникновении ошибки внутри собрания
     * @param meetingId Идентификатор конфликтного собрания
     * @param shortName Идентификатор короткой ссылки на собрание
     * @param errorType Тип ошибки собрания
     */
    abstract fun onEvent(
            meetingId: UUID?,
            shortName: String?,
            errorType: MeetingErrorType)
}
