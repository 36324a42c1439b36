/*
 * Builds view models for two kinds of task detail card from a TaskRead, whose
 * additionalDocumentInfo carries the document-specific data. The overtime path casts that info to
 * OverWorkDetail. It then derives each field of an OverWork through helper calls made with
 * taskRead as receiver, and it can take the regulation from a previous item. The GPH recruitment
 * path casts the info to CadresRecruitmentGPHDetail and appends rows in display order (header,
 * person, position, date with money, reward) into a CadresEdoEntity wrapped by
 * TaskDetailCadresEdoRecycler. No state is kept between calls beyond the injected context and
 * resource provider.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import android.text.SpannableString
import io.reactivex.internal.disposables.DisposableContainer
import java.util.UUID
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.CadresRecruitmentGPHDetail
import ru.gardetra.sbis.task_common.data.OverWorkDetail
import ru.gardetra.sbis.task_common.data.RewardType
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Holds only the context, which is used to shorten department paths, and the resource provider,
 * which supplies the strings and pixel dimensions. Each call builds its result from scratch, so
 * one instance can serve many tasks. Marked deprecated, so Kotlin warns at every use site.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
internal class DetailItemFactory(
    private val context: Context,
    private val resourceProvider: TaskCardResourcesProvider
) {

    /**
     * Returns a new OverWork for an overtime task. createdOverWorkItem contributes only its
     * regulationWithStatuses, and container is passed to the helpers that build the reason, the
     * employee list without owner and the self comment.
     */
    internal fun createTaskOverWorkItem(
        taskRead: TaskRead,
        isSenderCommentVisible: Boolean,
        createdOverWorkItem: OverWork?,
        container: DisposableContainer,
        taskEntity: Task?
    ): OverWork = with(taskRead) {
        // Unchecked cast: a TaskRead whose additional info is not an OverWorkDetail throws
        // ClassCastException here, so only overtime tasks may be routed to this method.
        val overWorkDetail = additionalDocumentInfo as OverWorkDetail
        // The flag passed to the mapping is true only for a single employee who is not the
        // task-to-myself case for headerFace. With two employees, or with one who is that case, it
        // is false.
        val listEmployees = overWorkDetail.employees.mapToViewModel(
            overWorkDetail.employees.size == 1 && !isTaskToMyselfEmployee(overWorkDetail.employees, headerFace)
        )
        // When no earlier item exists, createdRegulation is null and the regulation comes from
        // taskRead, the title and taskEntity alone.
        val regulationWithStatuses = getRegulation(
            taskRead = this,
            title = overWorkDetail.title,
            createdRegulation = createdOverWorkItem?.regulationWithStatuses,
            taskEntity = taskEntity
        )
        val senderCommentItem = getSenderCommentItem(this)
        val recordUuid = cloudDocId.toString()
        val eventID = getActiveEventID(activeEvent)
        val taskDescription = getTaskDescription(this)
        val reasonObservable =
            createReasonObservable(overWorkDetail.reason, container)
        val dateTime = overWorkDetail.dateFormatted
        // The mapped employee list is passed along with the raw dates, period type and
        // preformatted duration, so the duration text can depend on who is listed.
        val durationFormatted = durationFormatted(
            dateStart = overWorkDetail.dateStart,
            dateEnd = overWorkDetail.dateEnd,
            periodType = overWorkDetail.periodType.toPeriodType(),
            duration = overWorkDetail.durationFormatted,
            taskRead = this,
            listEmployees = listEmployees
        )
        val listEmployeesWithoutHeader = getEmployeeListWithoutOwner(listEmployees, headerFace, container)
        // The monetary total is an empty span for a task to someone else with at most one
        // employee. For example, one other employee gives empty text, while two employees, or one
        // when the task is to myself, show totalSum formatted.
        val requestResultMonetary =
            if (!isTaskToMyself(listEmployees, headerFace) && listEmployees.count() <= 1) {
                SpannableString("")
            } else {
                formatTotalCost(overWorkDetail.totalSum, true)
            }
        val commonDateWithStatuses = createCommonDateWithStatuses(this, isSenderCommentVisible)

        // Combines the scheme, the coefficient and the time-off closing flag from the detail into
        // one payment scheme value.
        val paymentScheme = getPaymentScheme(
            overWorkDetail.paymentScheme,
            overWorkDetail.coefficient,
            overWorkDetail.isClosedWithTimeOff
        )
        val selfComment = getSelfComment(listEmployees, headerFace, container)


        // Every value above is computed before construction, so each helper runs once per call
        // whether or not a previous item was supplied.
        OverWork(
            regulationWithStatuses = regulationWithStatuses,
            senderCommentItem = senderCommentItem,
            recordUuid = recordUuid,
            activeEventId = eventID,
            description = taskDescription,
            taskTime = commonDateWithStatuses,
            dateTime = dateTime,
            reason = reasonObservable,
            duration = durationFormatted,
            listEmployeesWithoutOwner = listEmployeesWithoutHeader,
            requestResultMonetary = requestResultMonetary,
            paymentScheme = paymentScheme,
            selfComment = selfComment
        )
    }

    /**
     * Builds the recruitment GPH card. The previous item is checked only for being non-null, and
     * that check decides whether the adapter of the newly built item is reloaded at the end.
     */
    internal fun createTaskRecruitmentGphItem(
        taskRead: TaskRead,
        onPersonClick: (taskUuid: UUID) -> Unit,
        createdRecruitmentGphItem: TaskDetailCadresEdoRecycler?
    ): TaskDetailCadresEdoRecycler = with(taskRead.additionalDocumentInfo as CadresRecruitmentGPHDetail) {
        // The contractor is required: a null contractor throws NullPointerException, and a
        // different additionalDocumentInfo type has already failed the cast above.
        val taskOwner = taskRead.contractor!!

        // Prefers the full department path, then the plain department, then the contractor's unit.
        // For example, an empty path with department "A" gives "A".
        val department = when {
            this.departmentPath.isNotEmpty() -> this.departmentPath
            this.department.isNotEmpty() -> this.department
            else -> taskOwner.unit
        }

        // The position from the document wins over the contractor's job only when it is non-empty.
        val position = when {
            this.position.isNotEmpty() -> this.position
            else -> taskOwner.job
        }

        // model is shared with the decorator below and filled later inside apply, so the decorator
        // and the recycler see the same instance.
        val model = CadresEdoEntity()

        val imageSize =
            resourceProvider.resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        val imagePadding =
            resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large)
        // The start margin is the photo size plus the large margin, for example 80 px + 16 px = 96
        // px. imageSize is also the size requested for the person photo further down.
        val padding = imageSize + imagePadding
        // The prefix string is formatted with an empty argument, so its placeholder is filled with
        // nothing.
        val dateTitle = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_date_prefix, "")
        val contructorModel = TaskDetailCadresEdoRecycler(
            model = model,
            decorations = MarginEndDecorator(
                model = model,
                startMargin = padding
            )
        )

        // A range is shown only when endDate has non-blank text. cadresDate "X" with endDate "Y"
        // gives "X - Y", and a blank endDate leaves just "X".
        val dateValue =
            if (!this.endDate.isBlank()) this.cadresDate + " - " + this.endDate else this.cadresDate

        model.apply {

            // Rows are appended in display order, and the header is always first, with the
            // document number prefixed by "№ ".
            val list = mutableListOf<CadresEdoVM>(
                HeaderEdoVM(
                    company = company,
                    docNumberFormatted = "№ " + taskRead.docNumber,
                    dateTimeFormatted = getCreationDate(taskRead.creationDate)
                )
            )

            val surname = taskOwner.personName.lastName
            var name: CharSequence = taskOwner.personName.firstName + " " + taskOwner.personName.patronymicName
            val additionalInfoType: AdditionalInfoType
            val additionalInfo: BasicEdoVM.AdditionalInfo
            // A non-blank department goes inside the person block as both a full and a shortened
            // path; otherwise the position takes that slot. The type recorded here decides below
            // whether the position is added again.
            if (!department.isBlank()) {
                additionalInfoType = AdditionalInfoType.DEPARTMENT
                additionalInfo = BasicEdoVM.AdditionalInfo(
                    DepartmentEdoVM(
                        fullPath = department.toString(),
                        shortPath = department.toString().getShortNameDepartment(context),
                        config = CadresConfig(textPaddingTopRes = R.dimen.document_details_margin_small)
                    )
                )
            } else {
                additionalInfoType = AdditionalInfoType.POSITION
                additionalInfo = BasicEdoVM.AdditionalInfo(
                    TextEdoVM(
                        text = position,
                        textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSize = CadresConfig.TEXT_SIZE_14,
                        config = CadresConfig(textPaddingTopRes = R.dimen.document_details_margin_small)
                    )
                )
            }
            // The person row uses the same imageSize as the decorator margin, forwards
            // onPersonClick unchanged and starts unselected.
            list.add(
                BasicEdoVM(
                    fullName = surname,
                    surname = name,
                    additionalInfoData = additionalInfo,
                    personImageData = mapPersonData(
                        taskOwner.uuid,
                        taskOwner.photoId,
                        imageSize,
                        taskOwner.personName.firstName,
                        taskOwner.personName.lastName
                    ),
                    onPersonClick = onPersonClick,
                    isSelected = false,
                )
            )

            //Должность
            if (additionalInfoType != AdditionalInfoType.POSITION) {
                // The position gets its own line only when the department took the person block's
                // slot, so it appears exactly once either way.
                list.add(
                    TextEdoVM(
                        text = position,
                        textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSize = CadresConfig.TEXT_SIZE_14,
                        config = CadresConfig(textPaddingTopRes = R.dimen.document_details_margin_small)
                    )
                )
            }

            // A sum of -1.0 yields empty money text; any other value, zero included, is formatted
            // by getSumWithSpan.
            val money = if (this@with.sum != -1.0) getSumWithSpan(this@with.sum) else ""

            //Дата

            if (this@with.endDate.isBlank()) {
                // Single date: a titled row with the money as the right value and an empty left
                // value.
                list.add(
                    DateWithMoneyEdoVM(
                    mainTitle = dateTitle,
                    mainValue = dateValue,
                    firstLeftValue = "",
                    firstRightValue = money,
                    config = CadresConfig(textPaddingTopRes = R.dimen.document_details_margin_big)
                ))
            } else {
                // Date range: the title is dropped, and the date and money sit side by side with
                // larger design text sizes and the extra-big top padding.
                list.add(
                    DoubleTextWideEdoVM(
                        startMainText = TextEdoVM(
                            text = dateValue,
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = ru.gardetra.sbis.design.R.dimen.size_title1_scaleOn
                        ),
                        endMainText = TextEdoVM(
                            text = money,
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = ru.gardetra.sbis.design.R.dimen.size_display1_scaleOn
                        ),
                        config = CadresConfig(textPaddingTopRes = R.dimen.document_details_cadres_edo_margin_xbig)
                    )
                )
            }

            //Поощрение
            when (this@with.rewardType) {
                // Each branch appends its own reward rows; a rewardType matched by none of them
                // adds no reward row at all.
                RewardType.ONE_TIME -> {
                    val rewardTypeText =
                        resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_lump_sum_payment)
                    list.add(TextEdoVM(
                        text = rewardTypeText,
                        textColor = CadresConfig.TEXT_COLOR_BLACK,
                        textSize = CadresConfig.TEXT_SIZE_16,
                        config = CadresConfig(
                            textPaddingTopRes = R.dimen.document_details_cadres_edo_margin_xbig
                        )
                    ))
                }

                // The prepayment date is inserted into the label, and secondarySum rather than sum
                // fills the amount column. MONTH below does the same without a date argument.
                RewardType.PREPAYMENT -> {
                    val rewardTypeText = resourceProvider.resourceProvider.getString(
                        R.string.document_cadres_edo_with_advance_payment,
                        this@with.prepaymentDate
                    )
                    list.add(DoubleTextWideEdoVM(
                        startMainText = TextEdoVM(
                            text = rewardTypeText,
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        endMainText = TextEdoVM(
                            text = getSumWithSpan(this@with.secondarySum),
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        config = CadresConfig(
                            textPaddingTopRes = R.dimen.document_details_cadres_edo_margin_xbig
                        )
                    ))
                }

                RewardType.MONTH -> {
                    val rewardTypeText = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_monthly)
                    list.add(DoubleTextWideEdoVM(
                        startMainText = TextEdoVM(
                            text = rewardTypeText,
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        endMainText = TextEdoVM(
                            text = getSumWithSpan(this@with.secondarySum),
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        config = CadresConfig(
                            textPaddingTopRes = R.dimen.document_details_cadres_edo_margin_xbig
                        )
                    ))
                }

                RewardType.PHASE -> {
                    // With no phases only the generic stage label is shown. Otherwise there is one
                    // row per phase in list order, joining its date and comment with two spaces
                    // and showing that phase's own sum, so two phases give two rows.
                    if (phases.isEmpty()) {
                        val rewardTypeText =
                            resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_in_stages)
                        list.add(TextEdoVM(
                            text = rewardTypeText,
                            textColor = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16,
                            config = CadresConfig(
                                textPaddingTopRes = R.dimen.document_details_cadres_edo_margin_xbig
                            )
                        ))
                    } else {
                        phases.forEach{
                            val phaseText = it.date + "  " + it.comment
                            list.add(DoubleTextWideEdoVM(
                                startMainText = TextEdoVM(
                                    text = phaseText,
                                    textColor = CadresConfig.TEXT_COLOR_BLACK,
                                    textSize = CadresConfig.TEXT_SIZE_16
                                ),
                                endMainText = TextEdoVM(
                                    text = getSumWithSpan(it.sum),
                                    textColor = CadresConfig.TEXT_COLOR_BLACK,
                                    textSize = CadresConfig.TEXT_SIZE_16
                                ),
                                config = CadresConfig(
                                    textPaddingTopRes = R.dimen.document_details_cadres_edo_margin_xbig
                                )
                            ))
                        }
                    }
                }
            }
            // Called once, after every row including the reward rows has been appended.
            updateData(list)
            // Only when a previous item was given is the new item's adapter reloaded, from the
            // model's data list.
            if (createdRecruitmentGphItem != null) {
                contructorModel.adapter.reload(model.getDataList())
            }
        }

        // The returned wrapper carries the filled model and the decorator that shares it.
        contructorModel
    }
}
