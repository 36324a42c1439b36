package ru.gardetra.sbis.meeting.data.vm.meetingcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** Данные повестки для редактирования результата */
@Parcelize
data class AgendaResultData(
    val id: UUID,
    val indexNumb: Int,
    val textAgenda: String
) : Parcelable
