package ru.gardetra.sbis.calendar.docs.durv_document.data

import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.PeriodTypeDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType

/**
 * Перечень параметров необходимых для отображения и формирования данных подробной карточки отпуска
 *
 */
data class TimeOffDrvDocModel(
    override val documentUuid: UUID,
    override val timeStart: Date,
    override val timeEnd: Date,
    override val personList: ArrayList<EmployeeInfoDto>? = null,
    override val periodType: PeriodTypeDto? = null,
    override val timezone: Int,
    override val durationStr: String? = null,
    override val creationDateStr: String? = null,
    override val reasonStr: String? = null,
    override val descriptionStr: String? = null,
    override val sum: BigDecimal? = null,
    override val timeStr: String? = null,
    override val authorFaceUuid: UUID?,
    val type: TimeOffType
) : DrvDocModel()
