/*
 * Builds the scrollable list of view models for a staff transfer document card, using a task's
 * transfer details and the person it concerns. A header comes first, then the person row, then the
 * previous values of every changed field, then an optional arrow, then the date and sum row, then
 * the new values of the same fields. Every row goes into one CadresEdoEntity, which a fresh
 * TaskDetailCadresEdoRecycler wraps. When an earlier recycler is passed in, only its expanded
 * state is read, so a rebuilt card keeps how it was shown.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.ArrowEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DateWithMoneyEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TwoDoubleTextWideOneLine
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.CadresTransferDetail
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Marked deprecated in favour of a CRUD task module; it holds only the context and the card
 * resource provider and keeps no state between calls.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory(
    private val context: Context,
    private val resourceProvider: TaskCardResourcesProvider
) {

    /** Создаёт элемент кадрового документа о переводе: шапка, ФИО с отделом или должностью,
     * прежние и новые значения изменённых полей */
    internal fun createTaskTransferItem(read: TaskRead, onAvatarClick: (UUID) -> Unit, recycler: TaskDetailCadresEdoRecycler?): TaskDetailCadresEdoRecycler {
        // Precondition: additionalDocumentInfo must be a CadresTransferDetail and contractor must
        // be non-null, otherwise the cast or the !! throws before anything is built.
        val details = read.additionalDocumentInfo as CadresTransferDetail
        val contractor = read.contractor!!
        // Takes the first non-empty source: with departmentPath "" and department "A/B", the
        // result is "A/B"; when both are empty, the contractor's unit is used.
        val departurePath = when {

            details.departmentPath.isNotEmpty() -> {
                details.departmentPath
            }

            details.department.isNotEmpty() -> {
                details.department
            }

            else -> contractor.unit
        }

        var paymentPrefix = ""
        // The date prefix is formatted with an empty argument, so only the prefix text is kept and
        // the date itself is shown separately by the date row.
        val datePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_date_prefix, "")

        val schedulePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_schedule_prefix)
        val ratePrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_rate_prefix)

        val entity = CadresEdoEntity()

        val photoSize = resourceProvider.resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        // The end margin given to MarginEndDecorator is the very large avatar size plus the large
        // details margin, so shifted rows can line up past the photo.
        val paddingCorrect = photoSize + resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large)
        // A value of -1.0 in sum fields means no amount. A changed sum counts only when its
        // previous value is known: sumChanged true with sumPrev -1.0 and no other flags gives
        // false, so no arrow is added and changeVisibilityAdditionalInfo is not called on a first
        // build.
        val isHiddenItem: Boolean = (details.sumChanged && details.sumPrev != -1.0) || details.rateChanged ||
                details.departmentChanged || details.positionChanged || details.scheduleChanged || details.mainPaymentTypeChanged

        val prevRecycler: TaskDetailCadresEdoRecycler? = recycler
        // A new recycler is built on every call, and prevRecycler is kept only to read its
        // expanded state near the end.
        val recyclerView: TaskDetailCadresEdoRecycler = TaskDetailCadresEdoRecycler(cadresEdoEntity = entity, decorator = MarginEndDecorator(entity, paddingCorrect))

        val date = details.cadresDate

        val week = details.cadresDateWeekDay

        // With no amount the sum is an empty string rather than a formatted span, so the date row
        // still gets a value.
        val sum: CharSequence = if (details.sum != -1.0) getSumWithSpan(details.sum) else ""

        val dateAndMoneyVM = DateWithMoneyEdoVM(
                prefix = datePrefix,
                date = date,
                weekDay = week,
                sum = sum,
                viewConfig = CadresConfig(padding = CadresConfig.PADDING_6)
        )
        // The list always starts with the header row: company, "№ " followed by the document
        // number, and the creation date formatted by getCreationDate.
        val data = mutableListOf<CadresEdoVM>(
                HeaderEdoVM(
                        field1 = details.company,
                        field2 = "№ " + read.docNumber,
                        field3 = getCreationDate(read.creationDate)
                )
        )

        //vm с дополнительной информацией - отдел или должность
        var clarifiedField = AdditionalInfoType.NOTHING
        val additionalField: BasicEdoVM.AdditionalInfo
        //Условие - если отдел не изменялся и не пустой
        if (!details.departmentChanged && !details.department.isBlank()) {
            // The full department path is the prefix and getShortNameDepartment supplies the
            // shortened text shown next to it.
            val departmentPrefix = departurePath

            val shortDepartment = getShortNameDepartment(departurePath, context)

            additionalField = BasicEdoVM.AdditionalInfo(
                    additionalField = DepartmentEdoVM(
                            prefix = departmentPrefix, field = shortDepartment,
                            viewConfig = CadresConfig(
                                    padding = R.dimen.document_details_margin_small
                            )
                    )
            )
            clarifiedField = AdditionalInfoType.DEPARTMENT
        } else if (!details.positionChanged) {
            val positionPrefix = details.position

            additionalField = BasicEdoVM.AdditionalInfo(
                    additionalField = TextEdoVM(
                            field = positionPrefix,
                            textColorInt = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                            textSize = CadresConfig.TEXT_SIZE_14,
                            maxLines = 2,
                            viewConfig = CadresConfig(
                                    padding = R.dimen.document_details_margin_small
                            )
                    )
            )

            clarifiedField = AdditionalInfoType.POSITION
        } else {
            // An empty TextEdoVM is still created, so additionalInfo is never null even when
            // neither department nor position can be shown unchanged.
            val textCurrent = ""
            additionalField = BasicEdoVM.AdditionalInfo(
                    additionalField = TextEdoVM(
                            field = textCurrent
                    )
            )

        }
        val faceData = contractor.uuid.mapPersonData(
            photoId = contractor.photoId,
            photoSizePx = photoSize,
            firstName = contractor.personName.firstName,
            lastName = contractor.personName.lastName
        )
        // The last name is shown as the main line and the first name with the patronymic as the
        // second. The visibility callback captures this call's entity, date row and recycler, so
        // it acts on the new card and not on a previous one.
        val contractorVM = BasicEdoVM(
                FIO = contractor.personName.lastName,
                department = contractor.personName.firstName + " " + contractor.personName.patronymicName,
                additionalInfo = additionalField,
                faceData = faceData,
                onAvatarClick = onAvatarClick,
                changeAdditionalInfoStatus = { hideAllInfo ->
                    entity.removeAdditionalField(hideAllInfo, dateAndMoneyVM, recyclerView)
                },
                //изменяемые поля
                hasChanges = isHiddenItem)
        // Kept so that the person row can have its extra info toggled after the list has been
        // handed to the entity.
        var tempData = contractorVM
        data.add(contractorVM)


        // Start of the previous-values block. When the position changed, the previous position and
        // the previous sum share one two-column row, with the sum left empty when sumPrev is -1.0.
        if (details.positionChanged) {
            val positionPrefix = details.positionPrev

            val positionPrevVM = TextEdoVM(
                    field = positionPrefix,
                    textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                    textSize = CadresConfig.TEXT_SIZE_16
            )

            // When the position changed, the previous sum is paired with the previous position in
            // one two-column row.
            val sumPrev: CharSequence = if (details.sumPrev != -1.0) getSumWithSpan(details.sumPrev) else ""

            val itemRelease = DoubleTextWideEdoVM(
                    leftField = positionPrevVM,
                    rightField = TextEdoVM(
                            field = sumPrev,
                            textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                            textSize = CadresConfig.TEXT_SIZE_24
                    ),
                    viewConfig = CadresConfig(
                            useTwoColumn = true,
                            padding = CadresConfig.PADDING_6
                    )
            )
            data.add(itemRelease)
        } else {
            // Here the position did not change. If the department took the person's extra line,
            // the unchanged position is added as its own row so it is still visible.
            if (clarifiedField ==  AdditionalInfoType.DEPARTMENT) {
                val positionPrefix = details.position
                data.add(
                        TextEdoVM(
                                field = positionPrefix,
                                textColorInt = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                                textSize = CadresConfig.TEXT_SIZE_14,
                                maxLines = 2,
                                viewConfig = CadresConfig(
                                        padding = CadresConfig.PADDING_6
                                )
                        )
                )
            }
            // Without a position change, a known previous sum gets a row of its own.
            if (details.sumChanged && details.sumPrev != -1.0) {
                data.add(
                        TextEdoVM(
                                field = getSumWithSpan(details.sumPrev),
                                textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                                textSize = CadresConfig.TEXT_SIZE_24,
                                viewConfig = CadresConfig(
                                        useTwoColumn = true,
                                        padding = CadresConfig.PADDING_6
                                )
                        )
                )
            }
        }


        // Only the previous department is listed here; the new one is added after the date row.
        if (details.departmentChanged) {
            val departPrefix = details.departmentPrev

            val colorInt = CadresConfig.TEXT_COLOR_GRAY

            val departVM = TextEdoVM(
                    field = departPrefix,
                    textColorInt = colorInt,
                    textSize = CadresConfig.TEXT_SIZE_16,
                    viewConfig = CadresConfig(
                            useTwoColumn = true,
                            padding = CadresConfig.PADDING_6
                    )
            )

            data.add(
                    departVM
            )
        }


        // Schedule and rate are shown together whenever either changed, so an unchanged one
        // appears next to the changed one with its prefix.
        if (details.scheduleChanged || details.rateChanged) {
            val schedulePrev = schedulePrefix + " " + details.schedulePrev
            val ratePrev = ratePrefix + " " + details.ratePrev

            val scheduleVM = TextEdoVM(
                    field = schedulePrev,
                    textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                    textSize = CadresConfig.TEXT_SIZE_16
            )

            val rateVM = TextEdoVM(
                    field = ratePrev,
                    textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                    textSize = CadresConfig.TEXT_SIZE_16
            )

            val rateVMRelease = DoubleTextWideEdoVM(
                    leftField = scheduleVM,
                    rightField = rateVM,
                    viewConfig = CadresConfig(useTwoColumn = true, padding = CadresConfig.PADDING_6)
            )

            data.add(rateVMRelease)
        }


        if (details.mainPaymentTypeChanged) {

            // paymentPrefix is assigned only in this branch, and the new-value row further down
            // reuses it under the same condition, so it is never empty there.
            paymentPrefix = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_main_payment_type_prefix)
            val paymentPrev = paymentPrefix + " " + details.mainPaymentTypePrev

            data.add(
                    TextEdoVM(
                            field = paymentPrev,
                            textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                            textSize = CadresConfig.TEXT_SIZE_16,
                            viewConfig = CadresConfig(
                                    useTwoColumn = true,
                                    padding = CadresConfig.PADDING_6
                            )
                    )
            )
        }


        // The arrow goes between old and new values only when isHiddenItem found at least one
        // change to show.
        if (isHiddenItem) {
            data.add(ArrowEdoVM(viewConfig = CadresConfig(useTwoColumn = true)))
        }

        // The date and sum row is always added, even when nothing changed, and it separates
        // previous values from the new ones listed below.
        data.add(dateAndMoneyVM)

        // Start of the new-values block, which adds the current value for each field whose
        // previous value was listed above, in the same order.
        if (details.positionChanged) {
            data.add(TextEdoVM(
                    field = details.position,
                    viewConfig = CadresConfig(
                            padding = CadresConfig.PADDING_6
                    )
            )
            )
        }

        if (details.departmentChanged) {
            data.add(TextEdoVM(
                    field = details.department,
                    viewConfig = CadresConfig(
                            padding = CadresConfig.PADDING_6
                    )
            )
            )
        }


        // New schedule and rate share one line, each as a gray prefix with the value in black.
        if (details.scheduleChanged || details.rateChanged) {

            val schedule = DoubleTextEdoVM(
                    leftField = TextEdoVM(
                            field = schedulePrefix,
                            textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                            textSize = CadresConfig.TEXT_SIZE_16
                    ),
                    rightField = TextEdoVM(
                            field = details.schedule,
                            textColorInt = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16
                    )

            )

            val rate = DoubleTextEdoVM(
                    leftField = TextEdoVM(
                            field = ratePrefix,
                            textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                            textSize = CadresConfig.TEXT_SIZE_16
                    ),
                    rightField = TextEdoVM(
                            field = details.rate,
                            textColorInt = CadresConfig.TEXT_COLOR_BLACK,
                            textSize = CadresConfig.TEXT_SIZE_16
                    )
            )
            // The start padding sets this row apart from rows that have only bottom padding.
            val scheduleAndRate = TwoDoubleTextWideOneLine(
                    leftField = schedule,
                    rightField = rate,
                    viewConfig = CadresConfig(
                            padding = CadresConfig.PADDING_6,
                            paddingStart = CadresConfig.PADDING_6
                    )
            )

            data.add(scheduleAndRate)
        }
        // The payment type prefix is reused from the previous-value branch, and the value uses the
        // default text colour.
        if (details.mainPaymentTypeChanged) {
            val paymentPrefixVM = TextEdoVM(
                    field = paymentPrefix,
                    textColorInt = CadresConfig.TEXT_COLOR_GRAY,
                    textSize = CadresConfig.TEXT_SIZE_16
            )
            val paymentVM = TextEdoVM(
                    field = details.mainPaymentType,
                    textSize = CadresConfig.TEXT_SIZE_16
            )
            val paymentType = DoubleTextEdoVM(
                    leftField = paymentPrefixVM,
                    rightField = paymentVM,
                    viewConfig = CadresConfig(
                            padding = CadresConfig.PADDING_6,
                            paddingStart = CadresConfig.PADDING_6
                    )
            )

            data.add(paymentType)
        }

        // The entity receives the whole list in one call and only after every row has been
        // appended.
        entity.updateData(data)

        // On a rebuild, a card that was expanded has its person row toggled again; otherwise the
        // new adapter is just reloaded with the entity's list.
        if (prevRecycler != null) {
            if (prevRecycler.cadresEdoEntity.isExpanded) {
                tempData.changeVisibilityAdditionalInfo()
            } else {
                recyclerView.adapter.reload(entity.getDataList())
            }
        } else {
            // On a first build, the person row is toggled only when there are changes, which
            // matches the condition for adding the arrow.
            if (isHiddenItem) {
                tempData.changeVisibilityAdditionalInfo()
            }
        }


        // The caller receives the new recycler and should hold it in place of any one it passed
        // in.
        return recyclerView
    }

}
