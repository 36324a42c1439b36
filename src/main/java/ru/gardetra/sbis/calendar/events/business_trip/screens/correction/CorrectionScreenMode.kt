package ru.gardetra.sbis.calendar.events.business_trip.screens.correction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/**
 * Интерфейс параметров для открытия экрана [BusinessTripCorrectionPeriodFragment]
 *
 * @see [Cancel] - имеет значение для экрана отмены командировки
 * @see [Period] - имеет значение для экрана выбора периода исправления
 * @see [Reason] - имеет значение для экрана ввода причины исправления
 * */
@Parcelize
sealed interface CorrectionScreenMode : Parcelable {

    /**
     * Класс параметров, характерных для экрана отмены командировки
     * @property correctionParam параметры отмени командировки в виде [BtCorrectionParam]
     * */
    @Parcelize
    data class Cancel(val correctionParam: BtCorrectionParam) : CorrectionScreenMode

    /**
     * Класс параметров, характерных для экрана выбора периода исправления
     * @property startDate стартовая дата периода в виде [LocalDate]
     * @property endDate конечная дата периода в виде [LocalDate]
     * @property correctionParam параметры исправления командировки в виде [BtCorrectionParam]
     * */
    @Parcelize
    data class Period(val startDate: LocalDate, val endDate: LocalDate, val correctionParam: BtCorrectionParam) : CorrectionScreenMode

    /**
     * Класс параметров, характерных для экрана ввода причины исправления
     * @property reason предыдущая корректировка командировки
     * */
    @Parcelize
    data class Reason(val reason: String) : CorrectionScreenMode
}
