package ru.gardetra.sbis.calendar.docs.durv_document.data

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.getDatePeriodString
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PeriodTypeDto

/**
 * Сабтайп для моделей с данными для всех типов документа УРВ
 * @property documentUuid идентификатор документа
 * @property periodType тип периода
 * @property timeStart время и дата начала документа
 * @property timeEnd время и дата конца документа
 * @property timezone таймзона
 * @property personList список сотрудников
 * @property reasonStr строка с основанием
 * @property descriptionStr строка с описанием
 * @property sum сумма для начисления
 * @property docPeriodText в заголовке строка периода документа
 * @property timeStr строка с часами и минутами
 * @property durationStr строка с продолжительностью
 * @property creationDateStr строка со временем создания
 */
sealed class DrvDocModel {
    /**
     * Every subclass must override all abstract fields below. Because the class is sealed, its
     * subclasses must live in this package and module, as CommonDrvDocModel does.
     */
    abstract val documentUuid: UUID
    abstract val periodType: PeriodTypeDto?
    abstract val timeStart: Date
    /**
     * docPeriodText pairs this with timeStart and rebuilds the period string on every read instead
     * of storing it.
     */
    abstract val timeEnd: Date
    abstract val timezone: Int
    /**
     * Null means the source gave no list.
     */
    abstract val personList: ArrayList<EmployeeInfoDto>?
    abstract val reasonStr: String?
    abstract val descriptionStr: String?
    abstract val sum: BigDecimal?
    abstract val timeStr: String?
    abstract val durationStr: String?
    abstract val creationDateStr: String?
    abstract val authorFaceUuid: UUID?

    val docPeriodText: String
        get() = getDatePeriodString(timeStart, timeEnd)
}
