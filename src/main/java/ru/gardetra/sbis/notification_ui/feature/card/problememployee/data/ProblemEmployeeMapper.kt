/*
 * Turns a notification whose view model is JSON into a card: a toolbar built from the person name
 * and one ordered list of bindable items. apply wraps the JSON and then runs three passes that all
 * append to the same mutable list: the header and main text, then the optional detail sections,
 * then an external link button. Because of this, the order of the list is the order of display.
 * Inside each section, rows carry a group name, a running index and a flag that marks a block
 * after the first. processLastItem marks the current tail of the list, so it has to run right
 * after a group's rows are appended. Text is styled with color and absolute-size spans, and sums
 * go through the currency formatter.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.data

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM
import ru.gardetra.sbis.notification_ui.view.NameAndValueModel
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import androidx.annotation.VisibleForTesting

/**
 * Маппер для "Проблемного сотрудника".
 *
 * @param context Context for getting string resources and for color util
 * @property webViewFeature Feature provider для открытия внешних ссылок.
 */
class ProblemEmployeeMapper(context: Context, private val webViewFeature: WebViewFeature) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    //region Mapper implementation

    override fun apply(notification: Notification): NotificationCardVM<UniversalBindingItem> {
        // The notification must carry a view model, because the non-null assertion throws when it
        // is null and no card is built.
        val viewModel = JsonViewModel(notification.viewModel!!)
        // All item mappers below share this single list and only ever append to it.
        val items: MutableList<UniversalBindingItem> = ArrayList()
        // The main content goes first, so the event header is always the first item.
        mapMainContent(notification, viewModel, items)
        mapOptionalDetails(viewModel, items)
        // The link button is appended last, so when it is present it follows every detail section.
        mapLink(viewModel, items)
        // The toolbar is separate from the item list and shows only the "personName" field.
        val toolbarVM = NotificationCardToolbarVM(viewModel.getAsString("personName"))

        return NotificationCardVM(
            toolbarVM,
            items
        )
    }

    //endregion

    //region Mappers for items

    /**
     * Выполняет маппинг основного контента для сообщения "Проблемный сотрудник".
     */
    private fun mapMainContent(notification: Notification, viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {

        val formattedDate = NotificationDateUtil.getFormattedDate(notification.dateTime)

        val eventTypeTitle = viewModel.getAsString("title")
        // The header pairs the event title with the formatted date and uses the unaccented text
        // color attribute.
        val headerData = NotificationHeaderVM(
            eventTypeTitle,
            formattedDate,
            true,
            ru.gardetra.sbis.design.R.attr.unaccentedTextColor
        )
        items.add(ProblemEmployeeEventTypeVM(headerData))

        // The "violationsList" data is reduced to one string by a helper from the base mapper.
        val mainText = parseStringDataListAsString(viewModel, "violationsList")

        // A null or empty result adds no main-text item, so the card can hold just the header.
        if (!mainText.isNullOrEmpty()) {
            items.add(ProblemEmployeeMainTextVM(mainText))
        }
    }

    /**
     * Выполняет маппинг дополнительных нецепочечных данных для сообщения "Проблемный сотрудник".
     */
    private fun mapOptionalDetails(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // When "detailsData" is absent, none of the sections below run and the card stays at the
        // header and main text.
        val data = viewModel.getAsViewModel("detailsData")
        if (data != null) {
            // The top-level comment gets index 0 and the larger XL size. Comments inside the
            // organization and inspection sections use the M size.
            data.getAsStringNonEmpty("comment")?.let { comment ->
                val preparedComment = prepareComment(comment, FontSize.XL.getScaleOnDimenPx(mContext))
                items.add(ProblemEmployeeCommentVM(preparedComment, 0))
            }
            // Each section runs only when its key exists, and they always run in this fixed order:
            // education, documents, arrears, organizations, courts, inspections.
            if (data.contains("educationData")) {
                mapEducationList(data, items)
            }
            if (data.contains("docDetailsList")) {
                mapDocDetails(data, items)
            }
            if (data.contains("arrearsList")) {
                mapArrears(data, items)
            }
            if (data.contains("orgList")) {
                mapOrgList(data, items)
            }
            if (data.contains("courtsCasesList")) {
                mapCourtsList(data, items)
            }
            if (data.contains("inspectionsList")) {
                mapInspectionList(data, items)
            }
        }
    }

    /**
     * Выполняет маппинг списка "дополнительное образование".
     */
    private fun mapEducationList(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // This is false only while the first education entry is mapped, so only that entry's
        // header is created with the flag set to false.
        var blockAdded = false
        // Every entry adds a header item built from its type, institution and document type, with
        // missing fields read as empty strings.
        JsonViewModel.forEach(data, "educationData") { eduData ->
            items.add(ProblemEmployeeEducationDetailsVM(
                eduData.getAsString("educationType", ""),
                eduData.getAsString("institution", ""),
                eduData.getAsString("documentType", ""
                ), blockAdded))

            // Diploma row indexes start again at 0 for each education entry.
            var baseIndex = 0
            JsonViewModel.forEach(eduData, "diplomaDetailsList") { diplomaData ->
                parseSimpleNameAndValueModel(diplomaData)?.let {
                    // A diploma row is added and the index advances only when both its name and
                    // value are non-empty. For example, rows with names "A", empty and "B" get
                    // indexes 0 and 1.
                    items.add(ProblemEmployeeDetailsVM(it, "diplomaDetailsList", baseIndex++))
                }
                true
            }

            // When an entry has no diploma rows, the tail of the list is the education header, and
            // processLastItem leaves it unchanged.
            processLastItem(items)
            blockAdded = true

            true
        }
    }

    /**
     * Выполняет маппинг списка данных документа.
     */
    private fun mapDocDetails(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // Indexes count only the rows that were actually added, so they stay dense.
        var baseIndex = 0
        JsonViewModel.forEach(data, "docDetailsList") { docDetailsData ->
            parseSimpleNameAndValueModel(docDetailsData)?.let {
                items.add(ProblemEmployeeDetailsVM(it, "docDetailsList", baseIndex++))
            }
            true
        }

        // When no document row was added, this call marks whichever item is at the tail of the
        // list at that moment.
        processLastItem(items)
    }

    /**
     * Выполняет маппинг списка "просроченной задолженности".
     */
    private fun mapArrears(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var baseIndex = 0
        JsonViewModel.forEach(data, "arrearsList") { arrearsData ->
            val name = arrearsData.getAsStringNonEmpty("name")
            // The value is read as a number and compared with zero below. Zero and negative
            // amounts are left out.
            val value = arrearsData.getAsDouble("value")
            // An arrears row needs a non-empty name and a positive amount. For example, {name
            // "Tax", value 0.0} is skipped and does not use an index.
            if (name != null && value > 0.0) {
                items.add(ProblemEmployeeMoneyDetailsVM(name, prepareMoneyValue(value), "arrearsList", baseIndex++))
            }
            true
        }

        processLastItem(items)
    }

    /**
     * Выполняет маппинг организации.
     */
    private fun mapOrgList(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var blockAdded = false
        // Organization comments are numbered from 1.
        var commentIndex = 1
        JsonViewModel.forEach(data, "orgList") { orgData ->

            val problemTitle = orgData.getAsStringNonEmpty("problemTitle")
            // The flag is false for the first organization and true for each one after it.
            mapOrgData(orgData, problemTitle, items, blockAdded)

            val comment = orgData.getAsStringNonEmpty("orgDataComment")
            // An organization with a comment ends in a comment item, so its last detail row is not
            // marked. Without a comment, the final detail row is marked as last.
            if (!comment.isNullOrEmpty()) {
                val preparedComment = prepareComment(comment, FontSize.M.getScaleOffDimenPx(mContext))
                items.add(ProblemEmployeeCommentVM(preparedComment, commentIndex++))
            } else {
                processLastItem(items)
            }

            blockAdded = true

            true
        }
    }

    /**
     * Выполняет маппинг данных организации.
     */
    private fun mapOrgData(orgData: JsonViewModel, problemTitle: String?, items: MutableList<UniversalBindingItem>, isFirstBlockAdded: Boolean) {
        var blockAdded = false
        // Row indexes start at 0 again for each organization.
        var baseIndex = 0
        JsonViewModel.forEach(orgData, "orgDataList") { data ->
            val name = data.getAsStringNonEmpty("name")
            val stringValue = data.getAsStringNonEmpty("value")
            var value: CharSequence? = stringValue
            // The problem title is appended only until the first row is added. If an earlier row
            // was skipped because it had no name, the next row can still get the postfix.
            if (stringValue != null && !blockAdded && !problemTitle.isNullOrEmpty()) {
                value = mapProblemPostfix(stringValue, problemTitle)
            }

            // A row needs both a name and a value. Only the first added row can carry the block
            // flag.
            if (name != null && value != null) {
                // The flag is true only for the first row of an organization that is not the first
                // one. For example, in the second organization, row 0 gets true and row 1 gets
                // false.
                items.add(ProblemEmployeeDetailsVM(NameAndValueModel(name, value), "orgDataList", baseIndex++, isFirstBlockAdded && !blockAdded))
                // After this is set, later rows in the same organization get neither the postfix
                // nor the block flag.
                blockAdded = true
            }

            true
        }
    }

    /**
     * Выполняет маппинг списка "арбитражные дела".
     */
    private fun mapCourtsList(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var blockAdded = false
        // This index is not reset for each case, so it keeps counting across the whole list. For
        // example, case one uses 0 to 2 for plaintiff, opponent and sum, and case two's plaintiff
        // gets 3.
        var baseIndex = 0
        // Plaintiff and opponent lists are reduced to a single string by the base helper, which is
        // given a limit of COURTS_PARTICIPANTS_MAX_COUNT, which is 5.
        JsonViewModel.forEach(data, "courtsCasesList") { courtDetailsData ->

            parseStringDataListAsString(courtDetailsData, "plaintiff", COURTS_PARTICIPANTS_MAX_COUNT)?.let { plaintiff ->
                items.add(ProblemEmployeeDetailsVM(
                    NameAndValueModel(mContext.getString(R.string.notification_problem_employee_card_plaintiff_title), plaintiff),
                    "courtsCasesList",
                    baseIndex++,
                    blockAdded))
            }

            // The opponent row never takes the block flag. Only the plaintiff row marks a new case
            // block.
            parseStringDataListAsString(courtDetailsData, "opponent", COURTS_PARTICIPANTS_MAX_COUNT)?.let { opponent ->
                items.add(ProblemEmployeeDetailsVM(
                    NameAndValueModel(mContext.getString(R.string.notification_problem_employee_card_opponent_title), opponent),
                    "courtsCasesList",
                    baseIndex++))
            }

            // The optional text rows come after the parties and before the sum, and they take no
            // index.
            mapCourtsOptionalData(courtDetailsData, items)

            // The sum row reuses the current index, and the index moves on only when mapCourtsSum
            // reports that a row was added.
            if (mapCourtsSum(courtDetailsData, items, baseIndex)) {
                baseIndex++
            }

            blockAdded = true
            // Every case ends by marking the current tail of the list, which may be the sum row, a
            // text row or a party row.
            processLastItem(items)

            true
        }
    }

    /**
     * Выполняет маппинг дополнительных данных "арбитражные дела".
     */
    private fun mapCourtsOptionalData(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // Reason and stage use the unaccented color, while adjudication and status use the default
        // text color. They are always emitted in this order.
        mapSimpleDetail(data, items, "reason", StyleColor.UNACCENTED.getTextColor(mContext))
        mapSimpleDetail(data, items, "adjudication", TextColor.DEFAULT.getValue(mContext))
        mapSimpleDetail(data, items, "stage", StyleColor.UNACCENTED.getTextColor(mContext))
        mapSimpleDetail(data, items, "status", TextColor.DEFAULT.getValue(mContext))
    }

    /**
     * Выполняет маппинг суммы "арбитражные дела".
     */
    private fun mapCourtsSum(data: JsonViewModel, items: MutableList<UniversalBindingItem>, baseIndex: Int): Boolean {
        val sumValue = data.getAsDouble("sum")
        // Zero and negative sums add nothing and return false, so the caller keeps the same index.
        if (sumValue > 0.0) {
            items.add(ProblemEmployeeMoneyDetailsVM(
                mContext.getString(R.string.notification_problem_employee_card_sum_title),
                prepareMoneyValue(sumValue),
                "courtsCasesList",
                baseIndex))
            // Returning true tells mapCourtsList to advance its shared index.
            return true
        }
        return false
    }

    /**
     * Выполняет маппинг списка "проверка надзорными органами".
     */
    private fun mapInspectionList(data: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        var blockAdded = false
        // The index advances for every inspection, even one without a supervisor row, so added
        // rows can have gaps such as 0 and 2.
        var baseIndex = 0
        // Inspection comments are numbered from 0.
        var lastCommentIndex = 0
        JsonViewModel.forEach(data, "inspectionsList") { inspectionData ->

            mapSupervisor(inspectionData, items, baseIndex++, blockAdded)

            // When "inspectionType" is present, it becomes a comment that follows the supervisor
            // row. When it is missing, the elvis branch marks the tail of the list as last
            // instead.
            inspectionData.getAsStringNonEmpty("inspectionType")?.let { comment ->
                val preparedComment = prepareComment(comment, FontSize.M.getScaleOffDimenPx(mContext))
                items.add(ProblemEmployeeCommentVM(preparedComment, lastCommentIndex++))
            } ?: processLastItem(items)

            // From the second inspection onward, the supervisor row carries the block flag.
            blockAdded = true

            true
        }
    }

    /**
     * Выполняет маппинг "надзоры".
     */
    private fun mapSupervisor(inspectionData: JsonViewModel, items: MutableList<UniversalBindingItem>, baseIndex: Int, blockAdded: Boolean) {
        // Without a non-empty supervisor, this inspection adds no detail row.
        inspectionData.getAsStringNonEmpty("supervisor")?.let {
            items.add(ProblemEmployeeDetailsVM(
                NameAndValueModel(mContext.getString(R.string.notification_problem_employee_card_inspection_title), it),
                "inspectionsList",
                baseIndex,
                blockAdded))
        }
    }

    /**
     * Выполняет маппинг простой детали.
     */
    private fun mapSimpleDetail(data: JsonViewModel, items: MutableList<UniversalBindingItem>, fieldName: String, @ColorInt color: Int) {
        // Unlike other fields, this one is read without the non-empty check.
        data.getAsString(fieldName)?.let {
            val colorText = SpannableStringBuilder(it).apply {
                // The color span covers the whole text, from 0 to its length.
                setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The field name is stored with the item as its identifier.
            items.add(ProblemEmployeeSimpleDetailVM(colorText, fieldName))
        }
    }

    /**
     * Выполняет маппинг постфикса проблемы.
     */
    private fun mapProblemPostfix(value: String, problemTitle: String): Spannable {
        return SpannableStringBuilder(value).apply {
            // The span starts after the original value, so it covers the space and the title. For
            // example, "Active" plus "closed" colors characters 6 to 13 of "Active closed".
            val start = length
            append(" ").append(problemTitle)
            // The appended title is drawn in the danger color, and the value keeps its normal
            // color.
            setSpan(ForegroundColorSpan(StyleColor.DANGER.getTextColor(mContext)), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Выполняет маппинг данных внешней ссылки.
     */
    private fun mapLink(viewModel: JsonViewModel, items: MutableList<UniversalBindingItem>) {
        // A link item is added only when "webUrl" is non-empty and UrlUtils.formatUrl returns a
        // non-null URL.
        viewModel.getAsStringNonEmpty("webUrl")?.let {
            UrlUtils.formatUrl(it)?.let { url ->
                items.add(NotificationOpenOutsideItem().apply {
                    syncType = NotificationSyncType.PROBLEM_EMPLOYEE
                    // The button has an empty title, and its custom action opens the formatted URL
                    // through the web view feature.
                    openAction = NotificationButtonVM(
                        "",
                        customAction = getOpenUrlInWebViewRunnable(webViewFeature, mContext, url)
                    )
                })
            }
        }
    }

    //endregion

    //region Helper methods

    /**
     * Устанавливает признак того, что последний детальный элемент является последним в
     * списке [items].
     */
    private fun processLastItem(items: MutableList<UniversalBindingItem>) {
        // The list must not be empty here, since the last index is read directly. Every caller
        // runs after the header item has been added.
        val item = items[items.size - 1]
        // Only the three detail row types have an isLast flag. When the tail is a header, a
        // comment or a link, this call does nothing.
        if (item is ProblemEmployeeDetailsVM) {
            item.isLast = true
        } else if (item is ProblemEmployeeSimpleDetailVM) {
            item.isLast = true
        } else if (item is ProblemEmployeeMoneyDetailsVM) {
            item.isLast = true
        }
    }

    /**
     * Возвращает простую модель имени и значения [JsonViewModel].
     */
    private fun parseSimpleNameAndValueModel(docDetailsData: JsonViewModel): NameAndValueModel? {
        // A missing or empty name or value makes the result null, and callers then add no row.
        val name = docDetailsData.getAsStringNonEmpty("name") ?: return null
        val value = docDetailsData.getAsStringNonEmpty("value") ?: return null

        return NameAndValueModel(name, value)
    }

    /**
     * Подготавливает комментарий к отображению как [SpannableString].
     */
    private fun prepareComment(comment: String, @Dimension(unit = Dimension.PX) commentTextSize: Int): Spannable {
        return SpannableString(comment).apply {
            // AbsoluteSizeSpan interprets this size in pixels, and the span covers the whole
            // comment.
            setSpan(AbsoluteSizeSpan(commentTextSize), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Подготавливает значение для отображения.
     */
    private fun prepareMoneyValue(value: Double): Spannable {
        // The formatter receives two color-and-size pairs: secondary with XL, then unaccented with
        // M.
        return FormatCurrencyUtil.formatCurrencyAsSpannable(
            mContext,
            value,
            false,
            StyleColor.SECONDARY.getTextColor(mContext),
            FontSize.XL.getScaleOffDimenPx(mContext),
            StyleColor.UNACCENTED.getTextColor(mContext),
            FontSize.M.getScaleOffDimenPx(mContext))
    }

    //endregion
}

/** Ключ информации о контролирующем органе. */
@VisibleForTesting
internal const val PROBLEM_EMPLOYEE_TYPE_TITLE_KEY = "title"

/** Ключ информации об образовании работника. */
private const val DETAILS_EDUCATION_DATA_KEY = "educationData"

/** Ключ информации о типе документа. */
private const val DETAILS_EDUCATION_DATA_DOC_TYPE_KEY = "documentType"

/** Ключ информации о типе образования. */
private const val DETAILS_EDUCATION_DATA_EDUCATION_TYPE_KEY = "educationType"

/** Ключ информации о дипломе. */
private const val DETAILS_EDUCATION_DATA_DIPLOMA_DETAILS_KEY = "diplomaDetailsList"

/** Ключ информации об учебном заведении. */
private const val DETAILS_EDUCATION_DATA_INSTITUTION_KEY = "institution"

/** Ключ данных о нарушении. */
@VisibleForTesting
internal const val DETAILS_KEY = "detailsData"

/** Ключ комментария. */
private const val DETAILS_COMMENT_KEY = "comment"

/** Ключ перечня организаций нарушения. */
private const val DETAILS_ORG_LIST_KEY = "orgList"

/** Ключ перечня данных об организации. */
private const val DETAILS_ORG_DATA_LIST_KEY = "orgDataList"

/** Ключ проблемной информации об организации. */
private const val DETAILS_ORG_DATA_PROBLEM_KEY = "problemTitle"

/** Ключ комментария проблемной информации об организации. */
private const val DETAILS_ORG_DATA_COMMENT_KEY = "orgDataComment"

/** Ключ списка сведений о недоимках. */
private const val DETAILS_ARREARS_LIST_KEY = "arrearsList"

/** Ключ списка документации. */
private const val DETAILS_DOC_LIST_KEY = "docDetailsList"

/** Поле для информации о результатах инспектирования. */
@VisibleForTesting
internal const val DETAILS_INSPECTION_DATA_INSPECTION_TYPE = "inspectionType"

/** Поле для поиска результатов инспектирования по наименованию вида инспектирования. */
@VisibleForTesting
internal const val DETAILS_INSPECTION_LIST_KEY = "inspectionsList"

/** Поле для поиска результатов инспектирования по наименованию должности инспектора. */
@VisibleForTesting
internal const val DETAILS_INSPECTION_DATA_SUPERVISOR = "supervisor"

/**
 * The key "name", the same string this mapper reads as a row label in the name-value, arrears and
 * organization rows.
 */
private const val DETAILS_MAP_NAME_KEY = "name"

/**
 * The key "value", the same string this mapper reads as the paired row value in the name-value,
 * arrears and organization rows.
 */
private const val DETAILS_MAP_VALUE_KEY = "value"

/** Ключ списка нарушений. */
private const val DETAILS_COURTS_CASES_LIST_KEY = "courtsCasesList"

/** Ключ реквизита суда - номер дела. */
private const val DETAILS_COURTS_DATA_ADJUDICATION_KEY = "adjudication"

/** Ключ реквизита суда - основания обращения в суд. */
private const val DETAILS_COURTS_DATA_REASON_KEY = "reason"

/** Ключ реквизита суда - сумма задолженности. */
private const val DETAILS_COURTS_DATA_SUM_KEY = "sum"

/** Ключ реквизита суда - стадия судебной работы. */
private const val DETAILS_COURTS_DATA_STAGE_KEY = "stage"

/** Ключ реквизита суда - статус дела. */
private const val DETAILS_COURTS_DATA_STATUS_KEY = "status"

/** Ключ реквизита суда - истец. */
private const val DETAILS_COURTS_DATA_PLAINTIFF_KEY = "plaintiff"

/** Ключ реквизита суда - ответчик. */
private const val DETAILS_COURTS_DATA_OPPONENT_KEY = "opponent"

/** Ограничение количества выводимых сторон судебных дел. */
private const val COURTS_PARTICIPANTS_MAX_COUNT = 5
