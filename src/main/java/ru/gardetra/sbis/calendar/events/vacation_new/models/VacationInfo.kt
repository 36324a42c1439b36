package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo

/**
 * Вспомогательная модель, которая хранит информацию об отпуске
 *
 * @property type         Тип отпуска
 * @property orgId        Идентификатор организации
 * @property grounds      Базовые основания создания отпуска
 * @property reasons      Причины отзыва отпуска
 * @property documents    Список документов согласования
 * @property isPaid       Признак платного отпуска
 * @property isDifferentRestTime   Признак отпуска с чередованием периодов отдыха и работы
 * @property needEventDate Признак необходимости редактировать конкретные даты отдельных периодов
 * @property collAgreementId Идентификатор соглашения
 */
@Parcelize
data class VacationInfo(
    val type: VacationTypeInfo,
    val orgId: Long,
    val grounds: List<Ground>?,
    val reasons: List<RecallReason>?,
    val documents: List<DocumentInfo>?,
    val isPaid: Boolean,
    val isDifferentRestTime: Boolean,
    val needEventDate: Boolean,
    val collAgreementId: Long
) : Parcelable
