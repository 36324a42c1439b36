package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * oldId is never null, so a listener can find what it stored under the meeting's previous id.
 */
@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnChangeIdCallback(val name: String = "") {
    @SuppressWarnings("unused")
    fun name() = this.name

    /** 
     * Вызывается при изменении id собрания
     * @param oldId Старый id собрания
     * @param newMeeting Содержит обновленную информацию о собрании
     */
    abstract fun onEvent(oldId: UUID, newMeeting: MeetingBase)
}
