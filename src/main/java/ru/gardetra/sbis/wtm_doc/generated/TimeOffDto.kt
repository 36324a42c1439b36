package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Отсутствие сотрудника на рабочем месте
 *
 * @property periodType Тип периода отсутствия.
 *     Значение по умолчанию - часы.
 * @property timeStart Время начала
 * @property timeEnd Время окончания
 * @property timezone Часовой пояс
 * @property documentUuid UUID документа
 * @property documentId ID документа в БД
 * @property person Сотрудник
 * @property chainId ID цепочки документов
 * @property type Тип отсутствия
 * @property toDescription Комментарий к разбивке периода отсутствия на дни
 * @property timeOffDelta Разница с прошлым состоянием документа
 * @property rpDocument Исходный документ
 * @property action Действие с документом
 * @property errorMessage Сообщение ошибки при отработке действий с документом
 * @property isApproved Признак утверждения документа
 */
@Keep
@Parcelize
data class TimeOffDto(
        var periodType: PeriodTypeDto = PeriodTypeDto.HOURS,
        var timeStart: Date,
        var timeEnd: Date,
        var timezone: Int = 0,
        var documentUuid: UUID,
        var documentId: Long = 0,
        var person: EmployeeInfoDto,
        var chainId: Long? = null,
        var type: TimeOffType = TimeOffType.WITH_PAY,
        var toDescription: String? = null,
        var timeOffDelta: TimeOffDelta? = null,
        var rpDocument: RpDocument? = null,
        var action: DocAction = DocAction.CREATE,
        var errorMessage: String? = null,
        var isApproved: Boolean = false

) : Parcelable
