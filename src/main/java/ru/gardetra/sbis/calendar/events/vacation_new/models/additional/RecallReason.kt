package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wtm_doc.generated.RecallReason as RecallReasonEnum

/**
 * Доп информация отпуска. Основание отзыва отпуска.
 * @param type тип основания отзыва.
 * @param name наименование основания отзыва.
 */
@Parcelize
data class RecallReason(
    val type: RecallReasonEnum,
    val name: String
) : Parcelable
