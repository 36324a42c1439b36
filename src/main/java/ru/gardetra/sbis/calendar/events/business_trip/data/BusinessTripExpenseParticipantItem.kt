package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Таблица расходов бизнес-командировки. Список участников
 *
 * @property participantId ид сотрудника, список которых показывается
 * @property participantTitle наименование сотрудника
 */
@Parcelize
data class BusinessTripExpenseParticipantItem(
    val participantId: Long?,
    val participantTitle: String
) : Parcelable
