package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wtm_doc.generated.VacationGround

/**
 * Доп информация отпуска. Основание.
 * @param type тип основания.
 * @param name наименование основания.
 */
@Parcelize
data class Ground(
    val type: VacationGround,
    val name: String
) : Parcelable
