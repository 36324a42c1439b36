/*
 * Turns a Notification whose viewModel JSON describes a problem employee into a card with a
 * toolbar titled from "personName" and a flat list of bindable rows. apply wraps the JSON and
 * fills one shared list in a fixed order: the header and violations text first, then an optional
 * comment and the detail sections (education, documents, arrears, organisations, court cases), and
 * finally an "open on site" link. Each section appends to that list and numbers its own rows with
 * a counter that starts at 0. processLastItem then flags whatever row is currently at the tail as
 * the end of a section. Amounts go through FormatCurrencyUtil, comments get a fixed font size, and
 * an organisation's problem title is coloured with the danger colour.
 */
package ru.gardetra.sbis.notification.data.mapper.problememployee

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeCommentVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeDetailsVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEducationDetailsVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeEventTypeVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMainTextVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM
import ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil
import ru.gardetra.sbis.notification.view.NameAndValueModel

/**
 * Маппер, который преобразует объект [Notification] в карточку оповещения [NotificationCardVM]
 */
internal class ProblemEmployeeMapper(
    context: Context,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    /**
     * Написать список задолженностей сотрудника
     */
    private fun mapArrears(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // The counter moves only when a row is added, so skipped entries leave no gaps: amounts
        // 100, 0 and 50 get positions 0 and 1.
        var currentPosition = 0
        JsonViewModel.forEach(model, DETAILS_ARREARS_LIST_KEY) { arrear ->
            val key = arrear.getAsStringNonEmpty(DETAILS_MAP_NAME_KEY)
            val value = arrear.getAsDouble(DETAILS_MAP_VALUE_KEY)
            // An entry is dropped if its name is missing or empty, or if its amount is zero or
            // negative.
            if (key != null && value > 0.0) {
                list.add(
                    ProblemEmployeeMoneyDetailsVM(
                        key = key,
                        value = prepareMoneyValue(value),
                        typeKey = DETAILS_ARREARS_LIST_KEY,
                        position = currentPosition++
                    )
                )
            }
            true
        }
        // Flags the current tail, which is the last arrear only if at least one was added. The
        // list is never empty here because mapMainContent always adds the header first.
        processLastItem(list)
    }

    /**
     * Написать данные всех ситуаций участий сотрудника в судебных делах
     */
    private fun mapCourtsList(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // The position counter runs across all court cases; it is not reset for each case.
        var currentPosition = 0
        // Stays false only while the first case is processed, so the plaintiff row of every later
        // case gets a top separator.
        var isAdded = false
        JsonViewModel.forEach(model, DETAILS_COURTS_CASES_LIST_KEY) { courtsData ->
            courtsData.parseStringDataListAsString(DETAILS_COURTS_DATA_PLAINTIFF_KEY, COURTS_PARTICIPANTS_MAX_COUNT)?.also { plaintiff ->
                list.add(
                    ProblemEmployeeDetailsVM(
                        details = NameAndValueModel(
                            title = mContext.getString(R.string.notification_problem_employee_card_plaintiff_title),
                            postfixWithColor = plaintiff
                        ),
                        typeKey = DETAILS_COURTS_CASES_LIST_KEY,
                        position = currentPosition++,
                        shouldUseTopSeparator = isAdded
                    )
                )
            }
            // The opponent row passes no separator flag, so only plaintiff rows can separate
            // cases.
            courtsData.parseStringDataListAsString(DETAILS_COURTS_DATA_OPPONENT_KEY, COURTS_PARTICIPANTS_MAX_COUNT)?.also { opponent ->
                list.add(
                    ProblemEmployeeDetailsVM(
                        details = NameAndValueModel(
                            title = mContext.getString(R.string.notification_problem_employee_card_opponent_title),
                            postfixWithColor = opponent
                        ),
                        typeKey = DETAILS_COURTS_CASES_LIST_KEY,
                        position = currentPosition++
                    )
                )
            }
            // These optional rows carry no position; only the parties and the sum are numbered.
            mapCourtsOptionalData(courtsData, list)
            // The sum takes the current position, and the counter advances only if the sum was
            // added. Example: plaintiff 0, opponent 1, sum 2, so the next case starts at 3.
            val isOptionalAdded = mapCourtsSum(courtsData, list, currentPosition)
            if (isOptionalAdded) {
                currentPosition++
            }
            isAdded = true
            // Runs once per case, so the tail row of each case is flagged before the next case's
            // rows are appended.
            processLastItem(list)
            true
        }
    }

    /**
     * Написать данные немного дополнительных данных из [DETAILS_COURTS_CASES_LIST_KEY] (кроме [mapCourtsSum] и списка
     * сторон дела)
     *
     * @param courtsData Данные о судебном деле
     */
    private fun mapCourtsOptionalData(courtsData: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // Reason and stage use the unaccented colour, while adjudication and status use the
        // default text colour. Any key missing from the case adds no row.
        courtsData.mapSimpleDetail(
            list = list,
            key = DETAILS_COURTS_DATA_REASON_KEY,
            color = StyleColor.UNACCENTED.getTextColor(mContext)
        )
        courtsData.mapSimpleDetail(
            list = list,
            key = DETAILS_COURTS_DATA_ADJUDICATION_KEY,
            color = TextColor.DEFAULT.getValue(mContext)
        )
        courtsData.mapSimpleDetail(
            list = list,
            key = DETAILS_COURTS_DATA_STAGE_KEY,
            color = StyleColor.UNACCENTED.getTextColor(mContext)
        )
        courtsData.mapSimpleDetail(
            list = list,
            key = DETAILS_COURTS_DATA_STATUS_KEY,
            color = TextColor.DEFAULT.getValue(mContext)
        )
    }

    /**
     * Написать данные [DETAILS_COURTS_DATA_SUM_KEY] о сумме ситуации.
     *
     * @param courtsData Данные о судебном деле
     * @param position Позиция элемента
     * @return true, если значение успешно добавлено
     */
    private fun mapCourtsSum(courtsData: JsonViewModel, list: MutableList<UniversalBindingItem>, position: Int): Boolean {
        val sum = courtsData.getAsDouble(DETAILS_COURTS_DATA_SUM_KEY)
        // A zero or negative sum adds nothing and returns false, so the caller keeps the position
        // unchanged.
        return if (sum > 0.0) {
            list.add(
                ProblemEmployeeMoneyDetailsVM(
                    key = mContext.getString(R.string.notification_problem_employee_card_sum_title),
                    value = prepareMoneyValue(sum),
                    typeKey = DETAILS_COURTS_CASES_LIST_KEY,
                    position = position
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * Напечатать данные документации
     */
    private fun mapDocDetails(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        var currentPosition = 0
        // Each document row needs a non-empty name and value; parseSimpleNameAndValueModel returns
        // null otherwise, and the entry is skipped.
        JsonViewModel.forEach(model, DETAILS_DOC_LIST_KEY) { docDetailsData ->
            val details = docDetailsData.parseSimpleNameAndValueModel()
            if (details != null) {
                list.add(
                    ProblemEmployeeDetailsVM(
                        details = details,
                        typeKey = DETAILS_DOC_LIST_KEY,
                        position = currentPosition++
                    )
                )
            }
            true
        }
        processLastItem(list)
    }

    /**
     * Напечатать данные об образовании [DETAILS_EDUCATION_DATA_KEY]
     */
    private fun mapEducationList(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // False only for the first education entry, so every later entry is drawn with a top
        // separator.
        var withDivider = false
        JsonViewModel.forEach(model, DETAILS_EDUCATION_DATA_KEY) { educationData ->
            list.add(
                ProblemEmployeeEducationDetailsVM(
                    institutionType = educationData.getAsString(DETAILS_EDUCATION_DATA_EDUCATION_TYPE_KEY, ""),
                    title = educationData.getAsString(DETAILS_EDUCATION_DATA_INSTITUTION_KEY, ""),
                    subtitle = educationData.getAsString(DETAILS_EDUCATION_DATA_DOC_TYPE_KEY, ""),
                    shouldUseTopSeparator = withDivider
                )
            )
            // Diploma positions restart at 0 for every education entry.
            var currentPosition = 0
            JsonViewModel.forEach(educationData, DETAILS_EDUCATION_DATA_DIPLOMA_DETAILS_KEY) { diplomaDetailsData ->
                val details = diplomaDetailsData.parseSimpleNameAndValueModel()
                if (details != null) {
                    list.add(
                        ProblemEmployeeDetailsVM(
                            details = details,
                            typeKey = DETAILS_EDUCATION_DATA_DIPLOMA_DETAILS_KEY,
                            position = currentPosition++
                        )
                    )
                }
                true
            }
            // If no diploma rows were added, the tail is the education row itself, which
            // processLastItem does not change.
            processLastItem(list)
            withDivider = true
            true
        }
    }

    /**
     * Преобразовать url объекта в виндже "открыть на сайте"
     */
    private fun mapLink(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // The link row is added only when "webUrl" is present and non-empty; the formatted URL is
        // captured for the click action.
        model.getAsStringNonEmpty("webUrl")
            ?.let { url -> UrlUtils.formatUrl(url) }
            ?.also { url ->
                list.add(
                    NotificationOpenOutsideItem().apply {
                        // The button text is empty; tapping runs showDocumentLink with the
                        // mapper's context, a null second argument and the formatted URL.
                        openAction = NotificationButtonVM(
                            buttonText = "",
                            action = Runnable {
                                docWebViewerFeature.showDocumentLink(mContext, null, url)
                            }
                        )
                    }
                )
            }
    }

    /**
     * Напечатать основные данные оповещения.
     *
     * @param notification Исходное оповещение
     * @param model Модель оповещения
     */
    private fun mapMainContent(notification: Notification, model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // The date comes from the Notification itself, not from the JSON.
        val date = NotificationDateUtil.getFormattedDate(notification.dateTime)
        list.add(
            ProblemEmployeeEventTypeVM(
                eventTypeVM = NotificationHeaderVM(
                    title = model.getAsString(PROBLEM_EMPLOYEE_TYPE_TITLE_KEY),
                    date = date,
                    isClickable = true,
                    iconColor = ru.gardetra.sbis.design.R.attr.unaccentedTextColor
                )
            )
        )
        // The violations list is turned into one string; a null or empty result adds no main text
        // row.
        model.parseStringDataListAsString("violationsList")?.takeIf { mainText -> mainText.isNotEmpty() }?.also { mainText ->
            list.add(ProblemEmployeeMainTextVM(message = mainText))
        }
    }

    /**
     * Напечатать расширенные данные (описание проблем, список документации и другое).
     */
    private fun mapOptionalDetails(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        // Without a "detailsData" object, the comment and every detail section are skipped.
        model.getAsViewModel(DETAILS_KEY)?.also { details ->
            details.getAsStringNonEmpty(DETAILS_COMMENT_KEY)?.also { comment ->
                list.add(
                    ProblemEmployeeCommentVM(
                        text = prepareComment(
                            comment,
                            FontSize.M.getScaleOffDimenPx(mContext)
                        ),
                        position = 0
                    )
                )
            }
            // Sections are appended in this fixed order whatever their order in the JSON, and each
            // is mapped only if its key is present.
            if (details.contains(DETAILS_EDUCATION_DATA_KEY)) {
                mapEducationList(details, list)
            }
            if (details.contains(DETAILS_DOC_LIST_KEY)) {
                mapDocDetails(details, list)
            }
            if (details.contains(DETAILS_ARREARS_LIST_KEY)) {
                mapArrears(details, list)
            }
            if (details.contains(DETAILS_ORG_LIST_KEY)) {
                mapOrgList(details, list)
            }
            if (details.contains(DETAILS_COURTS_CASES_LIST_KEY)) {
                mapCourtsList(details, list)
            }
        }
    }

    /**
     * Напечатать данные организации.
     *
     * Первый элемент выводится с постфиксом - названием проблемы.
     * Остальные - лишь данные организации, без постфикса.
     */
    private fun mapOrgData(
        data: JsonViewModel,
        problem: String?,
        list: MutableList<UniversalBindingItem>,
        shouldUseSeparatorTop: Boolean
    ) {
        // Becomes true after the first added row, so only that row gets the problem postfix and
        // the possible top separator.
        var useProblemPostfix = false
        var currentPosition = 0
        JsonViewModel.forEach(data, DETAILS_ORG_DATA_LIST_KEY) { orgDetailsData ->
            val key = orgDetailsData.getAsStringNonEmpty(DETAILS_MAP_NAME_KEY)
            val value = orgDetailsData.getAsStringNonEmpty(DETAILS_MAP_VALUE_KEY)?.let { postValue ->
                if (!useProblemPostfix && !problem.isNullOrEmpty()) {
                    postValue.mapProblemPostfix(problem)
                } else {
                    postValue
                }
            }
            // A row needs both name and value; if the first entry lacks one, the postfix moves to
            // the next complete entry.
            if (key != null && value != null) {
                list.add(
                    ProblemEmployeeDetailsVM(
                        details = NameAndValueModel(key, value),
                        typeKey = DETAILS_ORG_DATA_LIST_KEY,
                        position = currentPosition++,
                        shouldUseTopSeparator = shouldUseSeparatorTop && !useProblemPostfix
                    )
                )
                useProblemPostfix = true
            }
            true
        }
    }

    /**
     * Напечатать список объектов организаций, занимающие должности с проблемами.
     */
    private fun mapOrgList(model: JsonViewModel, list: MutableList<UniversalBindingItem>) {
        var shouldUseSeparatorTop = false
        // Позиция 0 занята общим комментарием из деталей
        var commentPosition = 1
        JsonViewModel.forEach(model, DETAILS_ORG_LIST_KEY) { orgData ->
            mapOrgData(
                data = orgData,
                problem = orgData.getAsStringNonEmpty(DETAILS_ORG_DATA_PROBLEM_KEY),
                list = list,
                shouldUseSeparatorTop = shouldUseSeparatorTop
            )
            val comment = orgData.getAsStringNonEmpty(DETAILS_ORG_DATA_COMMENT_KEY)
            // With no comment, the organisation's last row is flagged as the end. With a comment,
            // the comment row follows it and nothing is flagged.
            if (comment.isNullOrEmpty()) {
                processLastItem(list)
            } else {
                list.add(
                    ProblemEmployeeCommentVM(
                        text = prepareComment(comment, FontSize.M.getScaleOffDimenPx(mContext)),
                        position = commentPosition++
                    )
                )
            }
            // Every organisation after the first starts with a separated row.
            shouldUseSeparatorTop = true
            true
        }
    }

    /**
     * Кастомизация постфикса значения для получения Проблемы сотрудника.
     *
     * К значению через пробел добавляется [problem], выделенная цветом [StyleColor.DANGER].
     *
     * @param problem Значение проблемы
     */
    private fun String.mapProblemPostfix(problem: String): Spannable {
        return SpannableStringBuilder(this).apply {
            // The length is read before appending, so the span starts at the space. For "Shop" (4)
            // plus " Debt", the span covers 4..9.
            val dangerLength = length
            append(" ").append(problem)
            setSpan(
                ForegroundColorSpan(StyleColor.DANGER.getTextColor(mContext)),
                dangerLength,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Общий метод добавления прямого значения [key]. Оно подходит для всех случаев прямого содержимого k:v. Кроме
     * обычного форматирования цветом, оно не меняется. При отсутствии значения, оно не будет добавлено вовсе.
     *
     * @param key Ключ объекта-значения
     * @param color Необходимый цвет
     */
    private fun JsonViewModel.mapSimpleDetail(list: MutableList<UniversalBindingItem>, key: String, @ColorInt color: Int) {
        // A missing key adds nothing. A present value is coloured over its full length, and the
        // row's typeKey is the JSON key itself.
        getAsString(key)?.also { value ->
            val spannableValue = SpannableStringBuilder(value)
                .apply {
                    setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            list.add(ProblemEmployeeSimpleDetailVM(value = spannableValue, typeKey = key))
        }
    }

    /**
     * Преобразовать данные в модель, если оба значения (и [DETAILS_MAP_NAME_KEY], и [DETAILS_MAP_VALUE_KEY]) не null
     *
     * @return Подходящая модель или null
     */
    private fun JsonViewModel.parseSimpleNameAndValueModel(): NameAndValueModel? {
        // Both name and value must be non-empty strings; otherwise the result is null and callers
        // skip the entry.
        return getAsStringNonEmpty(DETAILS_MAP_NAME_KEY)?.let { key ->
            getAsStringNonEmpty(DETAILS_MAP_VALUE_KEY)?.let { value ->
                NameAndValueModel(key, value)
            }
        }
    }

    /**
     * Форматировать комментарий указанным размером шрифта.
     *
     * @param comment Исходный комментарий
     * @param fontSize FontSize (размер шрифта комментария)
     * @return Форматированный Spannable комментария
     */
    @Suppress("SameParameterValue")
    private fun prepareComment(
        comment: String,
        @Dimension fontSize: Int
    ): Spannable {
        return SpannableString(comment).apply {
            // AbsoluteSizeSpan receives the size in pixels and covers the whole comment.
            setSpan(AbsoluteSizeSpan(fontSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Форматировать сумму для пользования в рамках оповещения
     */
    private fun prepareMoneyValue(amount: Double): Spannable {
        // Two colour and size pairs are passed, SECONDARY with XL and UNACCENTED with M. How they
        // split the amount's text is decided by FormatCurrencyUtil.
        return FormatCurrencyUtil.formatCurrencyAsSpannable(
            mContext,
            amount,
            false,
            StyleColor.SECONDARY.getTextColor(mContext),
            FontSize.XL.getScaleOffDimenPx(mContext),
            StyleColor.UNACCENTED.getTextColor(mContext),
            FontSize.M.getScaleOffDimenPx(mContext)
        )
    }

    /**
     * Обработать последний элемент как конечный.
     */
    private fun processLastItem(list: MutableList<UniversalBindingItem>) {
        // The caller must make sure the list is not empty, or list[size - 1] throws. Only the
        // three detail row types can be flagged; any other tail is left as is.
        when (val lastElement = list[list.size - 1]) {
            is ProblemEmployeeDetailsVM -> lastElement.apply { isLast = true }
            is ProblemEmployeeSimpleDetailVM -> lastElement.apply { isLast = true }
            is ProblemEmployeeMoneyDetailsVM -> lastElement.apply { isLast = true }
        }
    }

    override fun apply(src: Notification): NotificationCardVM<UniversalBindingItem> {
        // The non-null assertion throws NullPointerException when the notification has no
        // viewModel.
        val model = JsonViewModel(src.viewModel!!)
        val vmList = ArrayList<UniversalBindingItem>()
            .apply {
                // This order sets the card layout: header first, details in the middle, link last.
                // Later sections rely on the header already being in the list.
                mapMainContent(src, model, this)
                mapOptionalDetails(model, this)
                mapLink(model, this)
            }
        // The toolbar title is read from "personName" and is kept separate from the row list.
        val toolbarVM = NotificationCardToolbarVM(title = model.getAsString("personName"))
        return NotificationCardVM(toolbarVM, vmList)
    }
}

/*Необходимые ключи*/
private const val PROBLEM_EMPLOYEE_TYPE_TITLE_KEY = "title"

//Детали происшествия
private const val DETAILS_MAP_NAME_KEY = "name"
/**
 * The name and value keys are shared by the arrears, document, diploma and organisation entries.
 */
private const val DETAILS_MAP_VALUE_KEY = "value"
/**
 * This one object holds the top comment and every optional detail section.
 */
private const val DETAILS_KEY = "detailsData"
private const val DETAILS_COMMENT_KEY = "comment"

//Образование
private const val DETAILS_EDUCATION_DATA_KEY = "educationData"

//Тип образовательного учреждения
private const val DETAILS_EDUCATION_DATA_EDUCATION_TYPE_KEY = "educationType"

//Название образовательного заведения
private const val DETAILS_EDUCATION_DATA_INSTITUTION_KEY = "institution"

//Тип документа об образовании
private const val DETAILS_EDUCATION_DATA_DOC_TYPE_KEY = "documentType"

//Детали диплома
private const val DETAILS_EDUCATION_DATA_DIPLOMA_DETAILS_KEY = "diplomaDetailsList"

//Список документации
private const val DETAILS_DOC_LIST_KEY = "docDetailsList"

//Список задолженностей сотрудника
private const val DETAILS_ARREARS_LIST_KEY = "arrearsList"

//Список организаций с проблемами у сотрудника
private const val DETAILS_ORG_LIST_KEY = "orgList"

//Данные организации
private const val DETAILS_ORG_DATA_LIST_KEY = "orgDataList"

//Проблема сотрудника
private const val DETAILS_ORG_DATA_PROBLEM_KEY = "problemTitle"

//Комментарий в рамках организации
private const val DETAILS_ORG_DATA_COMMENT_KEY = "orgDataComment"

//Список участий в судебных делах
private const val DETAILS_COURTS_CASES_LIST_KEY = "courtsCasesList"

//Участник - истец
private const val DETAILS_COURTS_DATA_PLAINTIFF_KEY = "plaintiff"

//Участник - ответчик
private const val DETAILS_COURTS_DATA_OPPONENT_KEY = "opponent"

//Основание
private const val DETAILS_COURTS_DATA_REASON_KEY = "reason"

//Сумма дела
private const val DETAILS_COURTS_DATA_SUM_KEY = "sum"

//Вынесенное решение
private const val DETAILS_COURTS_DATA_ADJUDICATION_KEY = "adjudication"

//стадия
private const val DETAILS_COURTS_DATA_STAGE_KEY = "stage"

//статус дела
private const val DETAILS_COURTS_DATA_STATUS_KEY = "status"

/**
 * Used as the limit argument to parseStringDataListAsString for both the plaintiff and opponent
 * lists.
 */
private const val COURTS_PARTICIPANTS_MAX_COUNT = 5
