/*
 * Builds the ordered list of view models for a document card whose additional info is a
 * HolidayDetail, and returns it wrapped in a new TaskDetailCadresEdoRecycler. The single factory
 * method appends rows in a fixed order: a header, the person row, an optional job line, the date
 * range with day count, the type with advance text, rows for each post, and finally a total
 * payment row. Texts, plural day forms and dimensions are read through
 * resourceProvider.resourceProvider. The finished list goes into one CadresEdoEntity, which both
 * the MarginEndDecorator and the returned recycler are built on.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.AdditionalInfoType
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.BasicEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresConfig
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.CadresEdoEntity
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DepartmentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.DoubleTextWideEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.HeaderEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.MarginEndDecorator
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.PaymentEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEdoVM
import ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo.TextEndEdoVM
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.utils.getShortNameDepartment
import ru.gardetra.sbis.document.utils.mapPersonData
import ru.gardetra.sbis.task_common.data.HolidayDetail
import ru.gardetra.sbis.task_common.data.TaskRead

/**
 * Context is used only for the department short-name lookup; every other string and dimension
 * comes from resourceProvider.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory(private val context: Context, private val resourceProvider: TaskCardResourcesProvider) {

    companion object {
        /** Множитель межстрочного интервала. */
        private const val PRIMARY_TEXT_ON: Float = 1.5f
    }

    /**
     * Preconditions: read.additionalDocumentInfo must be a HolidayDetail, read.contractor must be
     * non-null, and detail.calcPosts must not be empty, otherwise the cast, the !! or first()
     * throws. function becomes the person row listener. The result is always the newly created
     * recycler1, never the recycler argument.
     */
    internal fun createTaskHolidayItem(
        read: TaskRead,
        function: (belongingUuid: UUID?) -> Unit,
        recycler: TaskDetailCadresEdoRecycler?
    ): TaskDetailCadresEdoRecycler {
        // A plain cast, so any other additionalDocumentInfo type throws ClassCastException here.
        val detail = read.additionalDocumentInfo as HolidayDetail
        val days = resourceProvider.resourceProvider.getQuantityString(ru.gardetra.sbis.common.R.plurals.common_day, detail.countDays)
        // Result is prefix, count and plural word, e.g. countDays 14 gives prefix, "14" and the
        // plural form that resources pick for 14.
        val payment = "${resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_for_prefix)} ${detail.countDays} $days"
        val contractor = read.contractor!!
        val imageSize = resourceProvider.resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        // Photo size plus the large margin, e.g. 96 + 16 gives 112 px, handed to the decorator as
        // its end margin.
        val margin = imageSize + resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_margin_large)
        val entity = CadresEdoEntity()
        // Decorator and recycler share this entity, so the data set at the end of the method
        // reaches both.
        val decorator = MarginEndDecorator(entity, margin)
        val recycler1 = TaskDetailCadresEdoRecycler(entity = entity, decorator = decorator)
        val list: MutableList<Any> = mutableListOf()
        var infoType: AdditionalInfoType = AdditionalInfoType.NOTHING
        // True only when calcPosts holds exactly one post; with two or more posts it is false,
        // which is the case that shows post names, the main-post label and per-post sums.
        val multiPost = detail.calcPosts.size == 1
        val slashDay = detail.company
        list.add(
            HeaderEdoVM(
                title = slashDay,
                number = "№ ${read.docNumber}",
                date = getCreationDate(read.creationDate)
            )
        )
        // Last name becomes the first text of the person row, and first name plus patronymic the
        // second.
        val name = contractor.personName.lastName
        val diff = "${contractor.personName.firstName} ${contractor.personName.patronymicName}"
        // Chooses the extra slot of the person row: department when unit is non-blank, otherwise
        // an empty text when there are several posts or no job, otherwise the job. infoType
        // records the choice so the job is not repeated below.
        val firstForth = when {
            !contractor.unit.isBlank() -> {
                infoType = AdditionalInfoType.DEPARTMENT
                BasicEdoVM.AdditionalInfo(
                    DepartmentEdoVM(contractor.unit, contractor.unit.getShortNameDepartment(context), CadresConfig(marginBottom = R.dimen.document_details_margin_small))
                )
            }
            !multiPost || contractor.job.isBlank() -> BasicEdoVM.AdditionalInfo(TextEdoVM(""))
            else -> {
                infoType = AdditionalInfoType.POSITION
                BasicEdoVM.AdditionalInfo(
                    TextEdoVM(
                        contractor.job,
                        colorId = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                        textSizeId = CadresConfig.TEXT_SIZE_14,
                        maxLines = 2,
                        config = CadresConfig(marginBottom = R.dimen.document_details_margin_small)
                    )
                )
            }
        }
        // The same imageSize is passed here, so the photo matches the width reserved by the
        // decorator margin.
        val personData = mapPersonData(
            contractor.uuid,
            contractor.photoId,
            imageSize,
            contractor.personName.firstName,
            contractor.personName.lastName
        )

        list.add(
            BasicEdoVM(name, diff, additionalInfo = firstForth, personData = personData, listener = function, isClickable = false)
        )
        // Adds a separate job line only for a single post with a non-blank job that did not
        // already take the person row slot, i.e. when the department did.
        if (multiPost && infoType != AdditionalInfoType.POSITION && !contractor.job.isBlank()) {
            list.add(
                TextEdoVM(
                    title = contractor.job,
                    colorId = CadresConfig.TEXT_COLOR_GRAY_LIGHT,
                    textSizeId = CadresConfig.TEXT_SIZE_14,
                    maxLines = 2,
                    config = CadresConfig(marginBottom = R.dimen.document_details_margin_small)
                )
            )
        }

        val float = "${detail.startDate} - ${detail.endDate}"

        list.add(
            DoubleTextEdoVM(
                firstVM = TextEdoVM(float, textSizeId = ru.gardetra.sbis.design.R.dimen.size_title1_scaleOn),
                secondVM = TextEdoVM(payment),
                config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig)
            )
        )

        // equal is true when every post has the same advanceDays; with one post it is trivially
        // true.
        val forthHalf = detail.calcPosts.first()
        val equal = detail.calcPosts.all { it.advanceDays == forthHalf.advanceDays }

        // For one post the advance text comes from that post if non-zero. For several posts it
        // appears only when all are equal and non-zero, e.g. 3 and 3 gives the text for 3 days,
        // while 3 and 5 gives "".
        val adv = if (multiPost) {
            if (forthHalf.advanceDays != 0) {
                val payDates = resourceProvider.resourceProvider.getQuantityString(ru.gardetra.sbis.common.R.plurals.common_day, forthHalf.advanceDays)
                resourceProvider.resourceProvider.getString(
                    R.string.document_cadres_edo_advance,
                    "${forthHalf.advanceDays} $payDates"
                )
            } else ""
        } else {
            if (equal && forthHalf.advanceDays != 0) {
                val payDates = resourceProvider.resourceProvider.getQuantityString(ru.gardetra.sbis.common.R.plurals.common_day, forthHalf.advanceDays)
                resourceProvider.resourceProvider.getString(
                    R.string.document_cadres_edo_advance,
                    "${forthHalf.advanceDays} $payDates"
                )
            } else ""
        }


        list.add(
            DoubleTextWideEdoVM(
                firstVM = TextEdoVM(detail.type),
                secondVM = TextEdoVM(adv, colorId = CadresConfig.TEXT_COLOR_GRAY, textSizeId = CadresConfig.TEXT_SIZE_14),
                config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig)
            )
        )

        // Post names are listed only when there are several posts; a single post is described by
        // the rows above.
        detail.calcPosts.forEach { post ->
            if (!multiPost)
                list.add(TextEdoVM(post.postName, config = CadresConfig(marginBottom = R.dimen.document_details_margin_large)))

            // Built for every post, even with advanceDays 0, but used only in the last branch
            // below.
            val advanceText = "${post.advanceDays} ${
                resourceProvider.resourceProvider.getQuantityString(
                    ru.gardetra.sbis.common.R.plurals.common_day,
                    post.advanceDays
                )
            }"
            val advance = resourceProvider.resourceProvider.getString(
                R.string.document_cadres_edo_advance,
                advanceText
            )
            // With several posts a main post gets the main-position label; a single main post gets
            // "". A non-main post with non-zero paidDays gets the paid-days text, otherwise "".
            val position = when {
                post.isMain -> {
                    if (!multiPost) resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_main_position)
                    else ""
                }
                post.paidDays != 0 -> {
                    val paidText = "${post.paidDays} ${
                        resourceProvider.resourceProvider.getQuantityString(
                            ru.gardetra.sbis.common.R.plurals.common_day,
                            post.paidDays
                        )
                    }"
                    resourceProvider.resourceProvider.getString(
                        R.string.document_cadres_edo_main_paid_day_prefix,
                        paidText
                    )
                }
                else -> ""
            }
            var secondChild: TextEdoVM? = null
            var firstTitle = ""
            var secondTitle = ""
            // One period puts the same text in both titles. Several periods use the first plus a
            // "more" text counted by lastIndex, e.g. 3 periods gives the first and "more 2", while
            // secondTitle holds all periods joined by newlines.
            if (post.periods.isNotEmpty()) {
                val expanded = post.periods.joinToString(separator = "\n")
                if (post.periods.size == 1) {
                    firstTitle = post.periods.first()
                    secondTitle = post.periods.first()
                    secondChild = TextEdoVM(
                        title = firstTitle,
                        config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig),
                        colorId = CadresConfig.TEXT_COLOR_GRAY,
                        textSizeId = CadresConfig.TEXT_SIZE_14,
                        maxLines = 10,
                    )
                } else {
                    firstTitle =
                        "${post.periods.first()}, ${resourceProvider.resourceProvider.getString(ru.gardetra.sbis.task_common.R.string.task_common_more, post.periods.lastIndex).toLowerCase()}"
                    secondTitle = expanded
                    secondChild = TextEdoVM(
                        title = firstTitle,
                        secondTitle = expanded,
                        config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig),
                        colorId = CadresConfig.TEXT_COLOR_GRAY,
                        textSizeId = CadresConfig.TEXT_SIZE_14,
                        maxLines = 10,
                        lineSpacingMultiplier = PRIMARY_TEXT_ON
                    )
                }
            }

            when {
                // With no position text and an advance that is zero or already shown in the shared
                // line above, only the period row remains, added when periods exist.
                position.isBlank() && (post.advanceDays == 0 || equal) -> {
                    // secondChild acts here only as a non-null marker; the row added is a
                    // TextEndEdoVM rebuilt from the titles.
                    secondChild?.let {
                        list.add(TextEndEdoVM(
                            title = firstTitle,
                            secondTitle = secondTitle, colorId = CadresConfig.TEXT_COLOR_GRAY,
                            textSizeId = CadresConfig.TEXT_SIZE_14,
                            config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig),
                            maxLines = 10,
                            lineSpacingMultiplier = PRIMARY_TEXT_ON
                        ))
                    }
                }
                // Reached only with a non-blank position, since a blank one with zero advance
                // matches the first branch; position and periods share one row, with an empty text
                // when there are no periods.
                post.advanceDays == 0 -> {
                    list.add(
                        DoubleTextWideEdoVM(
                            firstVM = TextEdoVM(position, colorId = CadresConfig.TEXT_COLOR_GRAY, textSizeId = CadresConfig.TEXT_SIZE_14),
                            secondVM = secondChild ?: TextEdoVM(""),
                            config = CadresConfig(marginBottom = R.dimen.document_details_margin_medium)
                        )
                    )
                }
                else -> {
                    list.add(
                        DoubleTextWideEdoVM(
                            firstVM = TextEdoVM(position, colorId = CadresConfig.TEXT_COLOR_GRAY, textSizeId = CadresConfig.TEXT_SIZE_14),
                            secondVM = TextEdoVM(advance, colorId = CadresConfig.TEXT_COLOR_GRAY, textSizeId = CadresConfig.TEXT_SIZE_14),
                            config = CadresConfig(marginBottom = R.dimen.document_details_margin_medium)
                        )
                    )
                    secondChild?.let {
                        list.add(
                            TextEndEdoVM(
                                title = firstTitle,
                                secondTitle = secondTitle,
                                colorId = CadresConfig.TEXT_COLOR_GRAY,
                                textSizeId = CadresConfig.TEXT_SIZE_14,
                                config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig),
                                maxLines = 10,
                                lineSpacingMultiplier = PRIMARY_TEXT_ON
                            )
                        )
                    }
                }
            }

            // -1.0 marks a missing sum; per-post sums are listed only when there are several
            // posts.
            if (post.sum != -1.0 && !multiPost) {
                val payForDays = getSumWithSpan(post.sum)
                list.add(
                    TextEndEdoVM(
                        payForDays, textSizeId = ru.gardetra.sbis.design.R.dimen.size_title1_scaleOn,
                        config = CadresConfig(marginBottom = R.dimen.document_details_cadres_edo_margin_xbig)
                    )
                )
            }
        }

        // The total payment row is skipped when detail.sum is -1.0.
        if (detail.sum != -1.0) {
            val payment2 = resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_payment)
            val sum = getSumWithSpan(detail.sum)

            list.add(
                PaymentEdoVM(
                    TextEdoVM(payment2),
                    TextEdoVM(sum, textSizeId = ru.gardetra.sbis.design.R.dimen.size_display1_scaleOn),
                    CadresConfig(
                        marginBottom = R.dimen.document_details_cadres_edo_margin_xbig,
                        paddingTop = R.dimen.document_details_margin_large
                    )
                )
            )
        }

        // Must run after the list is complete, because getDataList below reads what is stored
        // here.
        entity.updateData(list)
        // When any recycler is passed, it is recycler1's adapter that is reloaded with the entity
        // data; the passed instance itself is left untouched.
        recycler?.let {
            recycler1.adapter.reload(entity.getDataList())
        }
        return recycler1
    }

}
