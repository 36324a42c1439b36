package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * DTO командировки.
 *
 * @property docUuid УИД командировки в СБИС
 * @property docId идентификатор командировки в СБИС
 * @property docTypeString тип документа в СБИС
 * @property dateStart дата начала командировки
 * @property dateEnd дата окончания командировки
 * @property isCanceled отменена ли командировка
 * @property reason основание создания командировки
 * @property summaryPlacement сводный или индивидуальный
 * @property predefinedPurpose тип цели командировки
 * @property purpose назначение командировки
 * @property result результат командировки
 * @property participants участники командировки
 * @property destinations путь следования командировки
 * @property expenses расходы на командировку
 * @property rpDocument связанный документ
 * @property linkedCorrections взаимосвязанные документы-корректировки
 * @property isPurposeFromList выбрана ли цель командировки из списка
 * @property predefinedPurposeList список целей для мобильных командировок
 * @property needBeginPoint требуется ли пункт отправления
 * @property needDestination требуется ли пункт назначения
 * @property needTravelAllowanceApproval требуется ли согласование суточных
 * @property needReport признак необходимости формирования отчета
 * @property syncStatus статус синхронизации документа
 * @property syncCode код ошибки, пришедший с сервера, как ответ на запрос синхронизации
 * @property syncErrorUserMessage сообщение об ошибке, пришедшее с сервера, как ответ на запрос синхронизации
 * @property syncAction действие пользователя, которое повлияло на необходимость синхронизации
 */
@Parcelize
@Keep
data class BusinessTripDto (
    var docUuid: UUID,
    var docId: Long? = null,
    var docTypeString: String = "",
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var isCanceled: Boolean? = null,
    var reason: String? = null,
    var summaryPlacement: SummaryPlacement = SummaryPlacement.INDIVIDUAL,
    var predefinedPurpose: String? = null,
    var purpose: String? = null,
    var result: String? = null,
    var participants: ArrayList<BtParticipantDto> = arrayListOf(),
    var destinations: ArrayList<BtDestinationDto> = arrayListOf(),
    var expenses: ArrayList<BtExpenseDto> = arrayListOf(),
    var rpDocument: RpDocument? = null,
    var linkedCorrections: ArrayList<UUID> = arrayListOf(),
    var isPurposeFromList: Boolean = false,
    var predefinedPurposeList: HashMap<Long, String> = hashMapOf(),
    var needBeginPoint: Boolean = false,
    var needDestination: Boolean = false,
    var needTravelAllowanceApproval: Boolean = false,
    var needReport: Boolean = false,
    var syncStatus: SyncStatus = SyncStatus.SYNCHRONIZED,
    var syncCode: SyncErrorCode = SyncErrorCode.NONE,
    var syncErrorUserMessage: String? = null,
    var syncAction: DocAction? = null
) : Parcelable
