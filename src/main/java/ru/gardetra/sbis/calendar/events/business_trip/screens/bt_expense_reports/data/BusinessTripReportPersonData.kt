package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Данные сотрудника для авансовых отчётов командировки.
 */
@Parcelize
data class BusinessTripReportPersonData(
    val uuid: UUID,
    val person: PersonData,
    val personName: String
) : Parcelable
