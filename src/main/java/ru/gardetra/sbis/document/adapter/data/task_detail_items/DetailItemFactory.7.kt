/*
 * Turns a loaded TaskRead into the view items of a task card: a general detail item, compelled
 * delay and day off items for employee-based documents, and a recycler item for a dismissal. The
 * employee-based and dismissal builders cast additionalDocumentInfo to the one detail type they
 * expect, so the caller must pick the builder that matches the document. They combine that cast
 * data with helpers for dates, statuses, regulation and sender comment. A previous item's
 * regulationWithStatuses is passed into getRegulation. The compelled delay and day off builders
 * take a DisposableContainer, which is handed to the helpers that fill their observable fields.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableField
import io.reactivex.internal.disposables.DisposableContainer
import java.util.UUID

import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.FiredEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.task_common.data.CompelledDelayDetail
import ru.gardetra.sbis.task_common.data.DayOffDetail
import ru.gardetra.sbis.task_common.data.FiredDetail
import ru.gardetra.sbis.task_common.data.PaymentValue
import ru.gardetra.sbis.task_common.data.TaskRead

// Builds the task card detail items: task details, compelled delays, days off and dismissals.
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory(
        private val context: Context,
        private val resourceProvider: TaskCardResourcesProvider,
        private val richTextConverter: TextConverter,
) {

    /**
     * The regulation title falls back to an empty string when reglInfo is null. The previous
     * item's regulationWithStatuses is passed on to getRegulation unchanged.
     */
    internal fun createTaskDetailItem(
            taskRead: TaskRead,
            activeUserIsInitiator: Boolean,
            onBaseDocItemClick: (BreadCrumb) -> Unit,
            prevItem: TaskDetailItem?
    ): TaskDetailItem {
        val common = createCommonDateWithStatuses(taskRead, activeUserIsInitiator)
        val regulationWithStatuses = getRegulation(
                taskRead,
                taskRead.reglInfo?.title ?: "",
                prevItem?.regulationWithStatuses)
        // The fractional part of the amount is dropped
        val paymentValue = taskRead.money.value.let {
            // The last dot is the cut point: "1500.00" gives index 4 and becomes "1500", and
            // "1500" has no dot and stays as is.
            val lastIndexOf = it.lastIndexOf('.')
            if (lastIndexOf != -1) it.substring(0, lastIndexOf) else it
        }.let { PaymentValue(value = it, currency = taskRead.money.currency) }
        // Only a non-empty docNumber gets the "№ " prefix, and an empty one gives an empty string.
        // A null specificInfo also becomes an empty string. Each base document becomes a
        // breadcrumb built from its title and uuid.
        val detailItem = TaskDetailItem(
                regulationWithStatuses,
                getSenderCommentItem(taskRead),
                paymentValue,
                getContractor(taskRead.contractor),
                richTextConverter.convert(taskRead.taskDescriptionJson),
                taskRead.cloudDocId.toString(),
                taskRead.docType,
                getActiveEventID(taskRead.activeEvent),
                taskRead.specificInfo ?: "",
                common,
                taskRead.docNumber.let { if (it.isNotEmpty()) "№ $it" else "" },
                taskRead.milestone,
                taskRead.baseDocs.list.map { BreadCrumb(it.title, it.uuid) })
        // The click callback is not a constructor argument, so it is set on the built item before
        // it is returned.
        detailItem.onBaseDocItemClick = onBaseDocItemClick
        return detailItem
    }

    internal fun createTaskCompelledDelayItem(
            taskRead: TaskRead,
            modifiedByOther: Boolean,
            prevCompelledDelay: CompelledDelay?,
            disposable: DisposableContainer,
            task: Task?
    ): CompelledDelay {
        // This requires additionalDocumentInfo to be a CompelledDelayDetail. Any other type throws
        // ClassCastException here.
        val data = taskRead.additionalDocumentInfo as CompelledDelayDetail

        // needSkipOwner is true only with exactly one employee, and only when
        // isTaskToMyselfEmployee returns false for that list and the header face.
        val employees = data.employees.mapToViewModel(
                needSkipOwner = data.employees.size == 1
                        && !isTaskToMyselfEmployee(data.employees, taskRead.headerFace))

        val common = createCommonDateWithStatuses(taskRead, modifiedByOther)
        val regulationWithStatuses = getRegulation(
                taskRead,
                data.title,
                prevCompelledDelay?.regulationWithStatuses,
                task = task)

        val compelledDelay = CompelledDelay(
                regulationWithStatuses,
                getSenderCommentItem(taskRead),
                taskRead.cloudDocId.toString(),
                getActiveEventID(taskRead.activeEvent),
                getTaskDescription(taskRead),
                common,
                dateFormat = data.dateFormatted,
                reason = createReasonObservable(data.reason, disposable),
                duration = durationFormatted(data.dateStart, data.dateEnd, data.periodType.toPeriodType(),
                        data.durationFormatted, taskRead, employees),
                totalSum = if (isTaskToMyself(employees, taskRead.headerFace) || employees.size > 1) {
                    formatTotalCost(data.totalSum, true)
                } else {
                    SpannableString("")
                },
                employees = getEmployeeListWithoutOwner(employees, taskRead.headerFace, disposable),
                timeZone = ObservableField("")
        )
        // This runs after construction because it receives the item's own employee list and its
        // timeZone field, which starts empty. It also receives the full mapped list next to the
        // list built by getEmployeeListWithoutOwner.
        requestTimeZone(taskRead, compelledDelay.employees, employees, compelledDelay.timeZone, disposable)

        return compelledDelay
    }

    internal fun createTaskDayOffItem(
            taskRead: TaskRead,
            modifiedByOther: Boolean,
            prevDayOff: DayOff?,
            disposable: DisposableContainer,
            task: Task?
    ): DayOff {
        // Same precondition as the compelled delay builder, but with DayOffDetail. A mismatched
        // type throws ClassCastException.
        val data = taskRead.additionalDocumentInfo as DayOffDetail

        // Unlike the compelled delay builder, no needSkipOwner flag is passed, and the item built
        // below has no total sum.
        val employees = data.employees.mapToViewModel()

        val common = createCommonDateWithStatuses(taskRead, modifiedByOther)
        val regulationWithStatuses = getRegulation(
                taskRead,
                data.title,
                prevDayOff?.regulationWithStatuses,
                task = task)

        val dayOff = DayOff(
                regulationWithStatuses,
                getSenderCommentItem(taskRead),
                taskRead.cloudDocId.toString(),
                getActiveEventID(taskRead.activeEvent),
                getTaskDescription(taskRead),
                common,
                dateFormat = data.dateFormatted,
                reason = createReasonObservable(data.reason, disposable),
                duration = durationFormatted(data.dateStart, data.dateEnd, data.periodType.toPeriodType(),
                        data.durationFormatted, taskRead, employees),
                employees = getEmployeeListWithoutOwner(employees, taskRead.headerFace, disposable),
                timeZone = ObservableField("")
        )
        // This must follow construction for the same reason as in the compelled delay builder: it
        // writes into dayOff.timeZone.
        requestTimeZone(taskRead, dayOff.employees, employees, dayOff.timeZone, disposable)

        return dayOff
    }

    internal fun createTaskFiredItem(
            taskRead: TaskRead,
            onFaceClick: (UUID) -> Unit,
            cadresRecyclerItem: TaskDetailCadresEdoRecycler?
    ): TaskDetailCadresEdoRecycler {
        val firedDetail = taskRead.additionalDocumentInfo as FiredDetail
        // A dismissal item requires a contractor. A null contractor throws here.
        val face = taskRead.contractor!!
        // An empty department from the detail falls back to the contractor's unit. An empty
        // position falls back to the contractor's job.
        val department = firedDetail.department.takeIf { it.isNotEmpty() } ?: face.unit
        val position = firedDetail.position.takeIf { it.isNotEmpty() } ?: face.job as CharSequence

        val beforeWord: String = resourceProvider.resourceProvider.getString(R.string.document_fired_prefix).toLowerCase()
        val dataList = CadresEdoEntity()
        val sizeAvatar = resourceProvider.resourceProvider.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        // The end margin is the avatar size plus the large details margin. For example, a 96 px
        // avatar and a 16 px margin give 112.
        val marginMinus = sizeAvatar + resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large)
        // The decorator holds dataList, the same entity that is filled through updateData at the
        // end.
        val decorator = MarginEndDecorator(dataList, marginMinus)

        val cadresEdoRecyclerItem = TaskDetailCadresEdoRecycler(entity = dataList, decorator = decorator)

        // The number here always gets the "№ " prefix, even when docNumber is empty.
        val headerEdoVM = HeaderEdoVM(
            organization = firedDetail.company,
            commentNumber = "№ ${taskRead.docNumber}",
            date = getCreationDate(taskRead.creationDate)
        )

        val mutableListOf = mutableListOf<CadresEdoVM>(
            headerEdoVM
        )

        // firstName takes the person's last name, and surnameName joins the first name and
        // patronymic with one space. The two are passed as firstName and secondName below.
        val firstName = face.personName.lastName
        val surnameName = "${face.personName.firstName} ${face.personName.patronymicName}"

        var additionalInfoType = AdditionalInfoType.POSITION
        // The branch tests the detail's own department with isNotBlank, not the fallback value. A
        // department of only spaces passes takeIf above but still selects the position branch. In
        // that branch the fallback department is unused.
        val additionalContentItem: BasicEdoVM.AdditionalInfo =
            if (firedDetail.department.isNotBlank()) {
                additionalInfoType = AdditionalInfoType.DEPARTMENT
                val nameDepartment = getShortNameDepartment(department, context)
                BasicEdoVM.AdditionalInfo(
                    DepartmentEdoVM(
                        name = department,
                        nameDepartments = nameDepartment,
                        config = CadresConfig(
                            marginTop = R.dimen.document_details_margin_small,
                        ),
                    ),
                )
            } else {
                BasicEdoVM.AdditionalInfo(
                    TextEdoVM(
                        string = position,
                        textColorRes = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSize = CadresConfig.TEXT_SIZE_14,
                        maxLines = 2,
                    )
                )
            }

        val faceData = mapPersonData(
            uuid = face.uuid,
            photoId = face.photoId,
            size = sizeAvatar,
            firstName = face.personName.firstName,
            lastName = face.personName.lastName,
        )

        val item = BasicEdoVM(
            firstName = firstName,
            secondName = surnameName,
            additionalContentItem = additionalContentItem,
            faceData = faceData,
            onFaceClick = onFaceClick,
            showDivider = false
        )

        mutableListOf.add(item)
        // In department mode the additional slot holds the department, so the position gets its
        // own text row. That row is added only when the position is not empty.
        if (additionalInfoType == AdditionalInfoType.DEPARTMENT && position.isNotEmpty()) {
            mutableListOf.add(
                TextEdoVM(
                    string = position,
                    textColorRes = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                    textSize = CadresConfig.TEXT_SIZE_14,
                    maxLines = 2,
                    config = CadresConfig(marginTop = CadresConfig.PADDING_2)
                )
            )
        }

        // The dismissal block always comes last, after the header and the person rows.
        mutableListOf.add(
            FiredEdoVM(
                data = firedDetail.fireDate,
                weekDay = firedDetail.fireWeekDay,
                beforeWord = beforeWord,
                reason = firedDetail.reason,
                experience = firedDetail.experience,
            )
        )

        // The list is published into the entity first. The new item's adapter is reloaded from it
        // only when a previous recycler item was passed in. Apart from that null check, the passed
        // item is not used.
        dataList.updateData(mutableListOf)
        if (cadresRecyclerItem != null)
            cadresEdoRecyclerItem.adapter.reload(dataList.getDataList())
        return cadresEdoRecyclerItem
    }

}
