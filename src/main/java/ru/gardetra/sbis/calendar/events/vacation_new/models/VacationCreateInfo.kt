package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType

/**
 * Данные для создания нового отпуска.
 *
 * @property typeInfo Тип создаваемого отпуска.
 * @property period Выбранный период.
 * @property callingScreenType Тип экрана, с которого произошел вызов.
 */
@Parcelize
internal data class VacationCreateInfo(
    val typeInfo: VacationTypeInfo,
    val period: Period,
    val callingScreenType: CallingScreenType
) : Parcelable {

    /** Является ли создаваемый отпуск фактическим. */
    fun isFactVacation() = typeInfo.type != VacationType.ANNUAL || callingScreenType == CallingScreenType.DOC
}
