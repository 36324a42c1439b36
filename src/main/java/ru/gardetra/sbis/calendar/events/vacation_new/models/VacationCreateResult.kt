package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Результат создания/редактирования отпуска.
 *
 * @property vacation Созданный/отредактированный отпуск.
 * @property additionalInfo Дополнительная информация.
 * @property types Возможные типы отпуска.
 * @property needEventDate Нужно ли обновлять основное событие после создания/редактирования отпуска.
 */
@Parcelize
internal data class VacationCreateResult(
    val vacation: Vacation,
    val additionalInfo: Vacation.AdditionalInfo,
    val types: List<VacationTypeInfo>,
    val needEventDate: Boolean
) : Parcelable
