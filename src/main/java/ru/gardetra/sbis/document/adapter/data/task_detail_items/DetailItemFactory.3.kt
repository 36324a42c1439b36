/*
 * Builds the display data for two task-card blocks from a task's read model: a business trip block
 * and an electronic personnel document block. The business trip path collects fields from the
 * detail, hands them to the class's other helpers (regulation, comment, description, employees,
 * cost, dates) and packs the results into a BusinessTrip. The personnel path builds an ordered
 * list of row view models, stores it in a fresh CadresEdoEntity and wraps that entity in a new
 * TaskDetailCadresEdoRecycler. The same entity is shared by the recycler, its MarginEndDecorator
 * and the row listener. The previous recycler, if one is given, decides whether the new adapter is
 * reloaded.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import io.reactivex.internal.disposables.DisposableContainer
import java.util.UUID
import ru.gardetra.sbis.design.profile.R as DesignR
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.ArrowEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DividerEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.EmployeeEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.BusinessTripDetail
import ru.gardetra.sbis.task_common.data.CadresChangeConditionClassDetail
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Builds detail block data from TaskRead; every method casts read.additionalDocumentInfo to the
 * detail type it expects, so callers must pick the method that matches the task's document type.
 */
@Deprecated(
    message = "Переход на CRUD-овый модуль задач"
)
class DetailItemFactory(
    private val context: Context,
    private val resourceProvider: TaskCardResourcesProvider
) {

    /**
     * Создает данные для отображения в блоке командировки
     *
     * @param read                     - карточка задачи
     * @param lifecycleOwner           - контейнер подписок
     * @param businessTrip             - предыдущие данные
     * @param task                     - задача для спец статусов
     * @return - данные для отображения
     */
    internal fun createTaskBusinessTripItem(
            read: TaskRead,
            showStatuses: Boolean,
            businessTrip: BusinessTrip?,
            lifecycleOwner: DisposableContainer,
            task: Task?
    ): BusinessTrip {
        // The cast fails with an exception when additionalDocumentInfo is not a
        // BusinessTripDetail, including when it is null, so this method may only be called for
        // business trip tasks.
        val businessTripDetail = read.additionalDocumentInfo as BusinessTripDetail

        // Collects the non-empty parts of the trip's reason line, organization first and then
        // address.
        val fields = ArrayList<String>()

        // Null and empty values are both skipped, so no empty segment or stray comma is produced.
        businessTripDetail.organization?.let {
            if (it.isNotEmpty()) {
                fields.add(it)
            }
        }

        businessTripDetail.address?.let {
            if (it.isNotEmpty()) {
                fields.add(it)
            }
        }

        // For example, organization "A" and address "B" give "A, B"; with only an address it is
        // "B"; with neither it is an empty string.
        val reason = fields.joinToString(", ").trim()
        val title = businessTripDetail.title
        // The previous block's regulationWithStatuses is passed on when an earlier BusinessTrip
        // exists, and null is passed on the first build.
        val regulationWithStatuses = getRegulation(
                read, title, businessTrip?.regulationWithStatuses, businessTripDetail.creationDate, task
        )
        val senderCommentItem = getSenderCommentItem(read)
        val cloudDocId = "${read.cloudDocId}"
        val activeEventId = getActiveEventID(read.activeEvent)
        val taskDescription = getTaskDescription(read)
        // The subscription container passed in by the caller is handed to the reason observable
        // builder rather than kept by the factory.
        val reasonObservable = createReasonObservable(businessTripDetail.reason, lifecycleOwner)
        val datesFormatted = businessTripDetail.dateFormatted
        val employees = getEmployeeListWithoutOwner(
                businessTripDetail.employees.mapToViewModel(), read.headerFace, lifecycleOwner
        )
        val totalSum = formatTotalCost(businessTripDetail.totalSum, false)
        val dateWithStatuses = createCommonDateWithStatuses(read, showStatuses)
        // Arguments are positional, so their order must match BusinessTrip's constructor; the
        // ninth argument is always passed as null here.
        return BusinessTrip(
                regulationWithStatuses, senderCommentItem, cloudDocId, activeEventId, taskDescription, dateWithStatuses,
                datesFormatted, reasonObservable, null, employees, totalSum, reason
        )
    }

    /**
     * Создает данные для отображения в блоке с электронным эдо по кадрам.
     * Перевод должности или класс условий
     *
     * @param read                  - тело задачи
     * @param onHyperLinkClick      - обработчик нажатия на гиперссылку
     * @param taskCadresRecycler    - экземпляр рекла обертки для кадров
     *
     * @return экземпляр рекла обертки [TaskDetailCadresEdoRecycler]
     */
    internal fun createTaskCadresChangeConditionClassItem(
            read: TaskRead,
            onHyperLinkClick: (UUID) -> Unit,
            taskCadresRecycler: TaskDetailCadresEdoRecycler?,
    ): TaskDetailCadresEdoRecycler {
        // The cast fails when the document info is not a CadresChangeConditionClassDetail, so this
        // method may only be called for that document type.
        val cadresItem = read.additionalDocumentInfo as CadresChangeConditionClassDetail
        // A new entity is created on every call and is shared by the decorator, the recycler and
        // the single-person listener, so all of them see the same data list.
        val cadresEntity = CadresEdoEntity()

        // The very large photo size is used for the single employee, and the medium size below is
        // used for each row of the employee list.
        val largePersonPhotoSize = resourceProvider.resourceProvider.getDimensionPixelSize(
                DesignR.dimen.design_profile_sbis_person_view_photo_very_large_size
        )

        val mediumPersonPhotoSize = resourceProvider.resourceProvider.getDimensionPixelSize(
                DesignR.dimen.design_profile_sbis_person_view_photo_large_size
        )

        // The end margin width is the large details margin plus the large photo width, e.g. a 16
        // px margin and a 64 px photo give 80 px.
        val widthMarginDate = with(resourceProvider.resourceProvider) {
            getDimensionPixelSize(R.dimen.document_details_margin_large) + largePersonPhotoSize
        }

        // The prefix string is formatted with an empty argument, and the same label is used by the
        // date row in both branches.
        val dateCadres = with(resourceProvider.resourceProvider) {
            getString(R.string.document_cadres_edo_date_prefix, "")
        }
        val margin = MarginEndDecorator(cadresEntity, widthMarginDate)
        val recycler = TaskDetailCadresEdoRecycler(cadresEdoEntity = cadresEntity, decorator = margin)

        // The registration number is shown as "№ " followed by the document number.
        val regNumber = "№ ${read.docNumber}"
        val creationDate = getCreationDate(read.creationDate)

        // The header row is always first, before the rows of either branch.
        val cadresDataList: MutableList<CadresEdoVM> = mutableListOf(
                HeaderEdoVM(cadresItem.company, regNumber, creationDate)
        )

        // Stays null in the multi-employee branch, so the expand handling at the end only affects
        // the single-person card.
        var additionalInfoVm: BasicEdoVM? = null

        if (cadresItem.isSinglePerson) {
            // first() throws when the employee list is empty, so a single-person detail must carry
            // at least one employee.
            val lastItem = cadresItem.employees.first()
            // The last name is passed as the hyperlink text, while the displayed name joins the
            // first name and patronymic with a space.
            val webLink = lastItem.lastName
            val employeeName = lastItem.firstName + " " + lastItem.patronymicName

            /*
             * Если под ФИО отображается должность, еще одно текстовое поле с должностью не создаем
             */
            val additionalInfoType: AdditionalInfoType
            val additionalInfo: BasicEdoVM.AdditionalInfo
            // A non-blank department becomes the row under the name and the position gets its own
            // row later; otherwise the position itself goes under the name and no separate
            // position row is added.
            if (!lastItem.department.isBlank()) {
                additionalInfoType = AdditionalInfoType.DEPARTMENT
                val shortNameDep = getShortNameDepartment(lastItem.department, context)
                val mainDepConfig = CadresConfig(
                        topMargin = R.dimen.document_details_margin_big
                )
                additionalInfo = BasicEdoVM.AdditionalInfo(
                        DepartmentEdoVM(
                                lastItem.department,
                                shortNameDep,
                                mainDepConfig
                        )
                )
            } else {
                additionalInfoType = AdditionalInfoType.POSITION
                val edoBottomConfig = CadresConfig(
                        topMargin = R.dimen.document_details_margin_big
                )
                additionalInfo = BasicEdoVM.AdditionalInfo(
                        TextEdoVM(
                                text = lastItem.position,
                                textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                                sizeInSp = CadresConfig.TEXT_SIZE_14,
                                maxLines = 2,
                                textConfig = edoBottomConfig
                        )
                )
            }

            // Photo data for the single employee uses the very large size computed above.
            val personData = mapPersonData(
                    lastItem.personUUID, lastItem.photo,
                    largePersonPhotoSize, lastItem.firstName, lastItem.lastName
            )
            // Reloads this call's adapter with the current contents of the shared entity whenever
            // BasicEdoVM invokes it.
            val cadresListener = {
                recycler.adapter.reload(cadresEntity.dataList)
            }
            additionalInfoVm = BasicEdoVM(
                    webHyperLink = webLink,
                    name = employeeName,
                    additionalInfo,
                    personData = personData,
                    changeIsExpand = onHyperLinkClick,
                    listener = cadresListener,
                    isMultipleEmployees = false
            )
            cadresDataList.add(additionalInfoVm)

            // Adds the position row only in the department case, so the position never appears
            // twice.
            if (additionalInfoType != AdditionalInfoType.POSITION) {
                val positionVm = TextEdoVM(
                        text = lastItem.position,
                        textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        sizeInSp = CadresConfig.TEXT_SIZE_14,
                        maxLines = 2,
                        textConfig = CadresConfig(
                                topMargin = R.dimen.document_details_margin_big,
                                bottomMargin = R.dimen.document_details_margin_big
                        )
                )
                cadresDataList.add(positionVm)
            }

            // Добавляем блок предыдущих начислений
            if (cadresItem.accrualsVisible) {
                // Each previous accrual becomes an underlined name/sum row with a small top
                // padding, and an underlined arrow row follows the whole group; nothing is added
                // when accruals are hidden.
                cadresItem.accrualsPrev.forEach { accrual ->
                    val prevName = TextEdoVM(
                            text = accrual.name,
                            textColor = CadresConfig.TEXT_COLOR_GRAY,
                            sizeInSp = CadresConfig.TEXT_SIZE_16
                    )
                    val prevSum = TextEdoVM(
                            text = formatSumWithPrefix(accrual),
                            textColor = CadresConfig.TEXT_COLOR_GRAY,
                            sizeInSp = CadresConfig.TEXT_SIZE_16
                    )
                    val edoConfig = CadresConfig(underline = true, topMargin = CadresConfig.PADDING_6)
                    cadresDataList.add(DoubleTextWideEdoVM(prevName, prevSum, edoConfig))
                }

                val underline = CadresConfig(underline = true)
                val arrowVM = ArrowEdoVM(
                        textConfig = underline
                )
                cadresDataList.add(arrowVM)
            }

            // Добавляем информацию по дате перевода и сумме к выплате/предоплате
            val date = cadresItem.cadresDate
            // The sum is left empty when there are no current accruals or the sum equals -1.0;
            // e.g. an empty accrual list with a sum of 5000.0 still gives an empty sum.
            val dayOfWeek = cadresItem.cadresDateWeekDay
            val isSumEmpty = cadresItem.accruals.isEmpty() || cadresItem.sum == -1.0
            val sum = if (isSumEmpty) "" else getSumWithSpan(cadresItem.sum)
            // True exactly when at least one current accrual exists, and passed as
            // isShowWithoutPaymentByPrepayments.
            val paymentByPrepayments = cadresItem.accruals.isNotEmpty()

            val dateWithMoney = DateWithMoneyEdoVM(
                    label = dateCadres,
                    labelValue = date,
                    day = dayOfWeek,
                    valueWithRuble = sum,
                    isShowWithoutPaymentByPrepayments = paymentByPrepayments,
                    config = CadresConfig(
                            topMargin = CadresConfig.PADDING_6,
                            bottomMargin = R.dimen.document_details_margin_small)
            )
            // The date row comes after the previous accruals and arrow, and before the current
            // accruals.
            cadresDataList.add(dateWithMoney)

            if (cadresItem.accrualsVisible) {
                cadresItem.accruals.forEach { accrual ->
                    val textColorId = when {
                        // Prepayment or unaccented accruals are drawn in gray and all others in
                        // black.
                        accrual.isPrepayment || accrual.isUnaccented -> CadresConfig.TEXT_COLOR_GRAY
                        else -> CadresConfig.TEXT_COLOR_BLACK
                    }

                    val prepayName = TextEdoVM(
                            text = accrual.name,
                            textColor = textColorId,
                            sizeInSp = CadresConfig.TEXT_SIZE_16
                    )

                    val prepayWithSpan = TextEdoVM(
                            text = formatSumWithPrefix(accrual),
                            textColor = textColorId,
                            sizeInSp = CadresConfig.TEXT_SIZE_16
                    )
                    cadresDataList.add(
                            DoubleTextWideEdoVM(
                                    prepayName,
                                    prepayWithSpan,
                                    CadresConfig(topMargin = CadresConfig.PADDING_6)
                            )
                    )
                }
            }
        } else {
            /*
             * Секция даты для всех сотрудников. Дата для всех одна, потому в самом верху
             */
            val date = cadresItem.cadresDate
            // In the list branch, the date row has no sum, because each employee row carries its
            // own sum.
            val dayOfWeek = cadresItem.cadresDateWeekDay

            val dateWithMoney = DateWithMoneyEdoVM(
                    label = dateCadres,
                    labelValue = date,
                    day = dayOfWeek,
                    config = CadresConfig(
                            topMargin = R.dimen.document_details_margin_large,
                            bottomMargin = R.dimen.document_details_cadres_edo_margin_xbig
                    )
            )
            cadresDataList.add(dateWithMoney)

            // Отображение подразделения, если оно задано
            if (cadresItem.department.isNotEmpty()) {
                // The department is added only when it is non-empty, using both its full and its
                // short name.
                val fullDepName = cadresItem.department.toString()
                val shortDepName = getShortNameDepartment(fullDepName, context)
                val mainDepartmentEdoVM = DepartmentEdoVM(
                        fullDepName, shortDepName, CadresConfig(bottomMargin = R.dimen.document_details_margin_large)
                )
                cadresDataList.add(mainDepartmentEdoVM)
            }

            // The divider separates the date and department rows from the employee rows.
            val dividerEdoVM = DividerEdoVM(R.dimen.document_details_cadres_edo_small_margin)
            cadresDataList.add(dividerEdoVM)

            // Добавляем список сотрудников
            cadresItem.employees.forEachIndexed { index, cadresEmployee ->
                val employeeName = cadresEmployee.lastName + " " + cadresEmployee.firstName
                val position = cadresEmployee.position
                // An employee's sum is empty when it equals -1.0 or when the salary is hidden;
                // otherwise it is formatted with a span.
                val sum = if (cadresEmployee.sum == -1.0) ""
                else if (!cadresEmployee.isSalaryVisible) "" else getSumWithSpan(cadresEmployee.sum)

                val personData = mapPersonData(
                        cadresEmployee.personUUID, cadresEmployee.photo,
                        mediumPersonPhotoSize, cadresEmployee.firstName, cadresEmployee.lastName
                )

                // Only the last employee also gets a bottom margin, so with one employee that
                // employee gets both margins.
                val config: CadresConfig = if (index == cadresItem.employees.lastIndex) {
                    CadresConfig(
                            topMargin = R.dimen.document_details_margin_large,
                            bottomMargin = R.dimen.document_details_margin_large
                    )
                } else {
                    CadresConfig(
                            topMargin = R.dimen.document_details_margin_large
                    )
                }
                val employeeInfo = EmployeeEdoVM(employeeName, position, sum, personData, onHyperLinkClick, config)
                cadresDataList.add(employeeInfo)
            }
        }

        // The data must be stored in the entity before the reload below, because the reload reads
        // cadresEntity.dataList.
        cadresEntity.updateData(cadresDataList)
        // With no previous recycler, nothing is reloaded or toggled here; with one, its expanded
        // state decides whether the single-person view model toggles its additional info or the
        // new adapter is reloaded.
        if (taskCadresRecycler != null) {
            if (taskCadresRecycler.cadresEdoEntity.isExpanded) {
                additionalInfoVm?.changeVisibilityAdditionalInfo()
            } else {
                recycler.adapter.reload(cadresEntity.dataList)
            }
        }
        return recycler
    }
}
