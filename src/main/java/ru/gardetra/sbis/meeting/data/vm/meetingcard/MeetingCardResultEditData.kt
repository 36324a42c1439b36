package ru.gardetra.sbis.meeting.data.vm.meetingcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Данные для редактирования результата */
@Parcelize
data class MeetingCardResultEditData(
    val result: String,
    val agendaData: AgendaResultData? = null
) : Parcelable
