package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.doc_type.generated.DocType

/**
 * Событие
 */
@Keep
@Parcelize
data class EventDto (
    /**
     * uuid события
     */
    var uuid: UUID,
    /**
     * uuid сотрудника
     */
    var personUuid: UUID,
    /**
     * uuid календаря сотрудника
     */
    var calendarUuid: UUID,
    /**
     * Список календарей, в которые попадает событие
     */
    var calendarList: ArrayList<CalendarDto> = ArrayList(),
    /**
     * uuid связанного документа
     */
    var documentUuid: UUID? = null,
    /**
     * Идентификатор связанного документа
     */
    var documentId: Long? = null,
    /**
     * ИД связанной работы
     */
    var workId: Long = 0L,
    /**
     * Ссылка на связанный документ
     */
    var docUrl: String? = null,
    /**
     * ИД цепочки
     */
    var chainId: Long? = null,
    /**
     * Тайм зона события
     */
    var timeZone: Int = 0,
    /**
     * Время начала события
     */
    var timeStart: Date,
    /**
     * Время окончания события
     */
    var timeEnd: Date,
    /**
     * Длительность события
     */
    var duration: Long = 0L,
    /**
     * Тип события
     */
    var type: EventType = EventType.USUAL,
    /**
     * Вид события
     */
    var docTypeInfo: DocType? = null,
    /**
     * Вид события строкой
     */
    var docTypeString: String? = null,
    /**
     * Событие является регламентом работы
     */
    var isRegulatedWork: Boolean = false,
    /**
     * Информация по отображению события в UI
     */
    var drawInfo: EventTypeDrawInfo = EventTypeDrawInfo(),
    /**
     * Нужно ли открывать документ события
     */
    var shouldOpenDocument: Boolean = false,
    /**
     * Действия над событием
     */
    var actions: ArrayList<EventAction> = ArrayList(),
    /**
     * Действие, которое выполняется над событием в данный момент
     */
    var actionPending: EventAction? = null,
    /**
     * Статус синхронизации
     */
    var syncStatus: SyncStatus = SyncStatus.SYNCHRONIZED,
    /**
     * Код ошибки синхронизации
     */
    var syncErrorCode: SyncErrorCode = SyncErrorCode.NONE,
    /**
     * Описание события
     */
    var eventDescription: String? = null,
    /**
     * Событие на весь день
     */
    var allDayLong: Boolean = false,
    /**
     * Список всех напоминаний.
     */
    var reminders: ArrayList<Reminder> = ArrayList(),
    /**
     * Данные для отображения в ячейке
     */
    var viewModel: EventViewModel = EventViewModel(),
    /**
     * Поля ввода для события
     */
    var inputOptions: ArrayList<InputOption> = ArrayList(),
    /**
     * Исходный ИД компании
     */
    var companyOriginalId: Int = 0,
    /**
     * Передаваемая структура компании
     */
    var companyInfo: OffsiteWorkCompanyInfo? = null,
    /**
     * Событие с заполненными дополнительными данными
     */
    var isFullyDetailed: Boolean = false,
    /**
     * Является ли событие периодическим
     */
    var isPeriodicEvent: Boolean = false,
    /**
     * Информация о периодичности события
     */
    var periodicityInfo: Periodicity? = null,
    /**
     * Строка периодичности
     */
    var periodicityString: String? = null,
    /**
     * Информация о встрече
     */
    var meetingInfo: MeetingInfo? = null,
    /**
     * Можно ли получить превью события
     */
    var canGetPreview: Boolean = true,
    /**
     * ИД запланированного посещения
     */
    var plannedEventId: Long? = null,
    /**
     * Информация о конфликте посещения
     */
    var conflictInfo: ConflictInfo? = null
) : Parcelable
