/*
 * Builds the detail models for task cards from a TaskRead: a truancy item and a vacation schedule
 * item. For a truancy, the attached TruancyDetail is mapped to employee view models. Regulation,
 * sender comment, description, event, reason, duration, responsible employees and common
 * date/status data are then gathered into a Truancy. A previously built Truancy or TimeSheet
 * supplies its regulationWithStatuses as a cache, so callers rebuilding an item should pass the
 * old one. The caller's DisposableContainer is handed to the reason, employee-list and time zone
 * helpers.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import androidx.databinding.ObservableField
import io.reactivex.internal.disposables.DisposableContainer
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.DocumentStateToIconMapper
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.FaceToSbisPersonMapper
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.data.TruancyDetail
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Фабрика для формирования данных внутри адаптера.
 *
 * @property context контекст приложения.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory(
    private val bus: RxBus,
    private val context: Context,
    private val textConverter: TextConverter,
    private val resourcesProvider: TaskCardResourcesProvider,
    private val paymentFieldsFactory: PaymentFieldsFactory,
    private val stateToIconMapper: DocumentStateToIconMapper,
    private val faceToSbisPersonMapper: FaceToSbisPersonMapper = FaceToSbisPersonMapper(),
    private val notifier: PersonActivityStatusNotifier,
    private val loginInterface: LoginInterface,
    private val dependencyProvider: DependencyProvider,
    private val personCardProvider: PersonCardProvider
) {


    /**
     * Тип "Неявка"
     * параметр truancy позволяет переиспользовать присланный ранее объект.
     */
    internal fun createTaskTruancyItem(
        taskRead: TaskRead,
        hasDraft: Boolean,
        truancy: Truancy?,
        compositeDisposable: DisposableContainer,
        task: Task?
    ): Truancy {
        // The cast requires the task to carry a TruancyDetail; any other additionalDocumentInfo
        // type makes `as` throw ClassCastException.
        val truancyDetail = taskRead.additionalDocumentInfo as TruancyDetail

        // Mapped once and reused: the full list goes to duration formatting and to
        // requestTimeZone, while a list derived from it becomes the item's employees.
        val employees = truancyDetail.employees.mapToViewModel()

        val reason = createReasonObservable(truancyDetail.reason, compositeDisposable)

        // When an earlier Truancy is given, its regulationWithStatuses is passed as the cache; on
        // a first build truancy is null and so is the cache.
        val regulationWithStatused = getRegulation(
            taskRead = taskRead,
            title = truancyDetail.title,
            cachedRegulation = truancy?.regulationWithStatuses,
            task = task
        )

        val senderCommentItem = getSenderCommentItem(taskRead = taskRead)

        val cloudDocId = taskRead.cloudDocId.toString()

        val eventId = getActiveEventID(event = taskRead.activeEvent)

        val taskDescription = getTaskDescription(taskRead = taskRead)

        val reasonField = createReasonObservable(truancyDetail.reason, compositeDisposable)

        val date = truancyDetail.dateFormatted

        // The raw periodType is converted to the PeriodType enum below, and start, end, the
        // server's ready duration text and the full employee list are all supplied.
        val length = durationFormatted(
            dateStart = truancyDetail.dateStart,
            dateEnd = truancyDetail.dateEnd,
            periodType = truancyDetail.periodType.toPeriodType(),
            durationText = truancyDetail.durationFormatted,
            taskRead = taskRead,
            employees = employees
        )

        // The employees stored in the item come from this call, built from the mapped list and the
        // task's headerFace rather than from the mapped list directly.
        val responsibleEmployeeList = getEmployeeListWithoutOwner(
            employees = employees,
            headerFace = taskRead.headerFace,
            disposable = compositeDisposable
        )

        val dateWithStatuses =
            createCommonDateWithStatuses(taskRead = taskRead, hasDraft = hasDraft)

        // Starts empty; only requestTimeZone receives it afterwards, so when that request is
        // skipped the field stays empty.
        val timeZone = ObservableField("")

        return Truancy(
            regulationWithStatuses = regulationWithStatused,
            senderCommentItem = senderCommentItem,
            description = taskDescription,
            cloudDocId = cloudDocId,
            eventId = eventId,
            date = date,
            reason = reasonField,
            durationFormatted = length,
            employees = responsibleEmployeeList,
            common = dateWithStatuses,
            timeZone = timeZone
        ).also {
            // A blank duration, empty or whitespace only, skips the time zone request entirely.
            if (!it.durationFormatted.isBlank()) {
                // Receives both the employee list stored in the item and the full mapped list,
                // plus the item's own timeZone field to fill.
                requestTimeZone(
                    taskRead = taskRead,
                    compositeDisposable = compositeDisposable,
                    employees = it.employees,
                    currentEmployees = employees,
                    timeZone = it.timeZone
                )
            }
        }
    }

    /**
     * Создаёт деталь для табеля.
     * paramsFromServer кэширует тот объект, который приходит с сервера.
     */
    internal fun createTaskVacationScheduleItem(
        taskRead: TaskRead,
        paramsFromServer: TimeSheet?
    ): VacationSchedule {
        // Falls back to an empty title when reglInfo or its title is null.
        val title = taskRead.reglInfo?.title ?: ""
        // Only the regulation is built; the regulation from the previous server TimeSheet is
        // reused as the cache when one is given.
        return VacationSchedule(
            regl = getRegulation(
                taskRead = taskRead,
                title = title,
                cachedRegulation = paramsFromServer?.regulationWithStatuses
            )
        )
    }

    /**
     * True only for exactly one employee whose uuid equals the owner UUID's string form, e.g. a
     * list [A] with A.uuid equal to ownerUuid.toString(); two or more employees always give false.
     */
    private fun isTaskToMyself(employees: List<EmployeeViewModel>, ownerUuid: UUID?): Boolean =
        employees.size == 1 && ownerUuid?.toString() == employees[0].uuid

    /**
     * Типы продолжительности события
     */
    enum class PeriodType {
        /**
         * Время в часах
         */
        HOURS,

        /**
         * Время в днях
         */
        DAY,

        /**
         * Время в календарных днях
         */
        PERIOD
    }
}
