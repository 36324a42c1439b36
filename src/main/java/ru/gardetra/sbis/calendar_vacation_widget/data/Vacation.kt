package ru.gardetra.sbis.calendar_vacation_widget.data

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/** Модель данных виджета отпуска */
internal data class Vacation(
    val headingVisible: Boolean,
    val annualTitle: String,
    val executionButtonName: String?,
    val subtitle: String,
    val state: VacationState,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val durationDays: Int,
    val remainingDays: Int,
    val canCreate: Boolean,
    val canTransfer: Boolean,
    val canDelete: Boolean,
    val isFact: Boolean,
    val id: Int?,
    val uuid: UUID?,
    val availableVacationTypes: List<VacationTypeInfo>
)
