package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * meeting is never null and carries the active meeting's updated status.
 */
@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnMeetingChangedCallback(val name: String = "") {
    @SuppressWarnings("unused")
    fun name() = this.name

    /** 
     * Вызывается при обновлении собрания
     * @param meeting Содержит обновленный текущий статус активного собрания
     */
    abstract fun onEvent(meeting: MeetingBase)
}
