/*
 * Builds the rows of a recruitment task card and the data of a timesheet card from a TaskRead. For
 * recruitment, one method collects header, person, date/money, accrual, expandable-conditions and
 * label/value rows into a list. The list goes into a fresh CadresEdoEntity, which is wrapped in a
 * new TaskDetailCadresEdoRecycler, and expanded state is carried over from the previous recycler
 * when one is passed. For timesheets, the other method rebuilds the regulation from the task,
 * reusing statuses from the previous TimeSheet, and adds a document link and the current login
 * token. Text and pixel sizes come from the resource provider held by TaskCardResourcesProvider.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM.AdditionalInfo
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.ExpandableEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.CadresRecruitmentDetail
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Keeps the Android context, the resource provider and the login interface for the whole factory;
 * neither build method stores state between calls, so each call returns a newly built object.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory(private val context: Context,
                        private val resourceProvider: TaskCardResourcesProvider,
                        private val loginInterface: LoginInterface) {
    /**
     * Returns a new recycler on every call, even when oldRecycler is given; oldRecycler is only
     * read for its expanded flag and is never reused.
     */
    internal fun createTaskRecruitmentItem(read: TaskRead, onClick: (UUID) -> Unit, oldRecycler: TaskDetailCadresEdoRecycler?): TaskDetailCadresEdoRecycler {
        // The task must carry a CadresRecruitmentDetail; any other type of additionalDocumentInfo
        // makes this cast throw ClassCastException.
        val detail = read.additionalDocumentInfo as CadresRecruitmentDetail
        // A task without a contractor throws NullPointerException here, so callers must pass tasks
        // that have one.
        val department = read.contractor!!
        // Picks the first non-empty source: departmentPath, then department, then the contractor's
        // unit; for example, an empty path and department "Sales" give "Sales".
        val departmentName = if (detail.departmentPath.isNotEmpty())
            detail.departmentPath
        else if (detail.department.isNotEmpty())
            detail.department
        else
            department.unit
        val job = if (detail.position.isNotEmpty())
            detail.position
        else
            department.job

        // Formats the date prefix with an empty argument, so only the surrounding template text is
        // used as the title.
        val dotPrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_date_prefix, "")
        val probationPrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_probation_prefix)
        val conditionsPrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_conditions_prefix)
        val schedulePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_schedule_prefix)
        val ratePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_rate_prefix)

        val cadresEdoEntity = CadresEdoEntity()
        val imageWidth = resourceProvider.resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        val spaceWidth = resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large)
        // Avatar size plus the large margin, handed to MarginEndDecorator together with the
        // entity.
        val href = imageWidth + spaceWidth
        val marginDecorator = MarginEndDecorator(cadresEdoEntity, href)

        val newRecycler = TaskDetailCadresEdoRecycler(cadresEdoEntity = cadresEdoEntity, decorator = marginDecorator)

        // With both dates set the row shows a range such as "A - B"; with no end date it shows
        // only cadresDate.
        val dateCadresDate = if (detail.endDate.isNotEmpty())
            "${detail.cadresDate} - ${detail.endDate}"
        else
            detail.cadresDate

        // Records which branch below filled the person row's extra info, so the later position row
        // is not added twice.
        var specialVM: AdditionalInfoType = AdditionalInfoType.NOTHING

        val daList = mutableListOf<CadresEdoVM>(
                HeaderEdoVM(
                        companyText = detail.company,
                        docNum = "№ ${read.docNumber}",
                        creationDate = getCreationDate(read.creationDate)
                )
        )

        val lastName = department.personName.lastName
        val fullName = department.personName.firstName + " " + department.personName.patronymicName

        // Department wins over position; if both are empty the person row gets an empty TextEdoVM
        // and specialVM stays NOTHING.
        val nameAndPosition: AdditionalInfo = when {
            departmentName.isNotEmpty() -> {
                specialVM = AdditionalInfoType.DEPARTMENT
                AdditionalInfo(
                        DepartmentEdoVM(departmentName, getShortNameDepartment(departmentName, context),
                                CadresConfig(bottomDividerToWidth = R.dimen.document_details_margin_small))
                )
            }
            job.isNotEmpty() -> {
                specialVM = AdditionalInfoType.POSITION
                AdditionalInfo(
                        TextEdoVM(job,
                                textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSize = CadresConfig.TEXT_SIZE_14,
                                maxLines = 2,
                                config = CadresConfig(bottomDividerToWidth = R.dimen.document_details_margin_small))
                )
            }
            else -> {
                AdditionalInfo(
                        TextEdoVM("")
                )
            }
        }
        daList.add(
                BasicEdoVM(
                        bigName = lastName,
                        smallName = fullName,
                        additionalInfo = nameAndPosition,
                        person = mapPersonData(
                                department.uuid,
                                department.photoId,
                                imageWidth,
                                department.personName.firstName,
                                department.personName.lastName)
                        ,onAvatarClicked = onClick,
                        showDivider = false
                )
        )

        // Если не прошли кейс с отделом и должностью, положим Должность отдельно
        if (specialVM != AdditionalInfoType.POSITION && job.isNotEmpty()) {
            // Reached when the department branch was taken, or when both department and job were
            // empty, so here only the department case applies, since it needs a non-empty job; the
            // position then gets its own row under the person.
            daList.add(
                    TextEdoVM(
                            job,
                            textColor = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                            textSize = CadresConfig.TEXT_SIZE_14,
                            maxLines = 2,
                            config = CadresConfig(bottomDividerToWidth = CadresConfig.PADDING_6)
                    )
            )
        }

        // The weekday is shown only for a single date; for a range it is replaced by an empty
        // string.
        val endDate = if (detail.endDate.isEmpty()) detail.cadresDateWeekDay else ""
        // Общая сумма показывается, только если основных начислений больше одного
        val sum = if (detail.sum != -1.0 && detail.accruals.count {
                    !it.isUnaccented && !it.isPrepayment
                } > 1) getSumWithSpan(detail.sum) else ""

        // Вставим дату будущего заявления, даже если нет других данных.
        daList.add(
                DateWithMoneyEdoVM(
                        dateTitle = dotPrefix,
                        dateCadresDate = dateCadresDate,
                        dateWeekDay = endDate,
                        moneySum = sum,
                        showMoneyBlock = detail.endDate.isEmpty(),
                        config = CadresConfig(bottomDividerToWidth = R.dimen.document_details_margin_default)
                )
        )


        // When accruals are visible, each one becomes a wide two-column row of name and formatted
        // sum; prepayments and unaccented accruals are shown in gray and the rest in black.
        if (detail.accrualsVisible) {
            detail.accruals.forEach {
                val color: Int = if (it.isPrepayment || it.isUnaccented)
                    CadresConfig.TEXT_COLOR_GRAY
                else
                    CadresConfig.TEXT_COLOR_BLACK

                val accrualSum = formatSumWithPrefix(it)

                val title = TextEdoVM(
                        text = it.name,
                        textColor = color,
                        textSize = CadresConfig.TEXT_SIZE_16,
                        config = CadresConfig(bottomDividerToWidth = R.dimen.document_details_margin_big)
                )
                val sum = TextEdoVM(text = accrualSum, textColor = color, textSize = CadresConfig.TEXT_SIZE_16)

                daList.add(DoubleTextWideEdoVM(title, sum))
            }
        }

        // The conditions block starts visible and receives the entity and the new recycler, so its
        // extra content is tied to this build and not to oldRecycler.
        val expandableEdoVM = ExpandableEdoVM(
                bigTitle = TextEdoVM(
                        text = conditionsPrefix,
                        textColor = CadresConfig.TEXT_COLOR_GRAY,
                        textSize = ru.gardetra.sbis.design.R.dimen.size_title2_scaleOn
                ),
                smallTitle = TextEdoVM(
                        text = detail.typeEmployment,
                        textColor = CadresConfig.TEXT_COLOR_GRAY,
                        textSize = CadresConfig.TEXT_SIZE_14
                ),
                isVisible = true,
                additionalInfo = CreateTaskRecruitmentExpandableBlock(cadresEdoEntity, newRecycler)
        )
        daList.add(
                element = expandableEdoVM
        )

        // Probation, schedule and rate are always appended as label/value rows without a divider,
        // even when their values are empty.
        daList.addAll(arrayListOf(
                DoubleTextEdoVM(
                        leftTextVM = TextEdoVM(
                                text = probationPrefix,
                                textSize = CadresConfig.TEXT_SIZE_16,
                                textColor = CadresConfig.TEXT_COLOR_GRAY),
                        rightTextVM = TextEdoVM(
                                text = detail.probation,
                                textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        config = CadresConfig(removeDivider = true, bottomDividerToWidth = R.dimen.document_details_cadres_edo_margin_xbig)),
                DoubleTextEdoVM(
                        leftTextVM = TextEdoVM(
                                text = schedulePrefix,
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        rightTextVM = TextEdoVM(
                                text = detail.schedule,
                                textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        config = CadresConfig(removeDivider = true, bottomDividerToWidth = R.dimen.document_details_cadres_edo_margin_xbig)
                ),
                DoubleTextEdoVM(
                        leftTextVM = TextEdoVM(
                                text = ratePrefix,
                                textColor = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        rightTextVM = TextEdoVM(
                                text = detail.rate,
                                textSize = CadresConfig.TEXT_SIZE_16
                        ),
                        config = CadresConfig(removeDivider = true, bottomDividerToWidth = R.dimen.document_details_cadres_edo_margin_xbig)
                )
        ))

        // The entity gets the list only after every row is built, so the recycler's data matches
        // the final order above.
        cadresEdoEntity.updateData(daList)

        // Without an old recycler nothing further happens; when the old one was expanded,
        // changeVisibilityAdditionalInfo is called on the new expandable row, otherwise the new
        // adapter is reloaded with the entity's list.
        oldRecycler?.let {
            if (it.cadresEdoEntity.isExpanded) expandableEdoVM.changeVisibilityAdditionalInfo() else newRecycler.adapter.reload(cadresEdoEntity.dataList)
        }

        return newRecycler
    }

    /**
     * Builds a new TimeSheet on each call; the previous one, if any, only supplies its regulation
     * statuses.
     */
    internal fun createTaskTimeSheetItem(read: TaskRead, timeSheet: TimeSheet?): TimeSheet {

        // A missing reglInfo gives an empty title, and a null timeSheet passes null as the source
        // of earlier statuses.
        val regulation = getRegulation(
                read,
                title = read.reglInfo?.title ?: "",
                from = timeSheet?.regulationWithStatuses
        )

        // The document link is derived from the task's document UUID.
        val imageLink = CommonUtils.createUnsupportedDocumentLinkByUuid(read.uuidDoc)
        // The token is read at build time, so a TimeSheet keeps whatever token was current when it
        // was created.
        val accessToken = loginInterface.token

        return TimeSheet(
                regulationWithStatuses = regulation,
                documentLink = imageLink,
                accessToken = accessToken
        )
    }
}
