package ru.gardetra.sbis.meeting.data.vm.meetingcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/** Дополнительные данные карточки встречи */
@Parcelize
data class MeetingCardAdditionalData(
    val startDate: Date,
    val endDate: Date,
    val isPublished: Boolean
) : Parcelable
