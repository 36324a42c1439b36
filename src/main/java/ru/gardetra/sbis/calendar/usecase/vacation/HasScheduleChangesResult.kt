package ru.gardetra.sbis.calendar.usecase.vacation

import android.os.Parcelable
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Обертка над сгенерированным классом HasScheduleChangesResult
 */
@Parcelize
data class HasScheduleChangesResult(
    var personUuid: UUID,
    var pVSRights: Boolean,
    var hasChangesWithoutPVS: Boolean,
    var pVSDocUuid: UUID?
) : Parcelable
