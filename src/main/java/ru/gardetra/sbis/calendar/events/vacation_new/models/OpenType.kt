package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.regulation.generated.Regulation
import java.util.UUID

/**
 * Тип открытия экрана
 */
sealed interface OpenType : Parcelable {
    /**
     * Информация о типе события
     */
    val typeInfo: VacationTypeInfo

    /**
     * Uuid профиля, который нужно отобразить
     */
    val profileUUID: UUID?

    /**
     * Дата календаря, к которой скроллим при возврате
     */
    val scrollToDate: LocalDate

    /**
     * Тип открытия на редактирование для заполнения отсутствий посредством выбора интервала дат
     */
    @Parcelize
    data class CreateVacationByInterval(
        override val typeInfo: VacationTypeInfo,
        val collAgreementId: Long?,
        val regulation: Regulation?,
        val eventStartTime: LocalDate?,
        val eventEndTime: LocalDate?,
        override val profileUUID: UUID?,
        override val scrollToDate: LocalDate,
    ) : OpenType

    /**
     * Тип открытия на редактирование для заполнения отсутствий посредством выбора события
     */
    @Parcelize
    data class CreateVacationByEventDate(
        override val typeInfo: VacationTypeInfo,
        val collAgreementId: Long?,
        val regulation: Regulation?,
        val eventDate: LocalDate?,
        override val profileUUID: UUID?,
        override val scrollToDate: LocalDate,
    ) : OpenType
}
