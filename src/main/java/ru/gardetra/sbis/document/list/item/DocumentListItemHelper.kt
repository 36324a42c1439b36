package ru.gardetra.sbis.document.list.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile.R as ProfileR

/**
 * Вспомогательный класс для конфигурации данных в списке документов
 * @property photoSize размер фотографии пользователя, передаваемый для получения URL'а
 * @property attachmentsPreviewSize размер превью "прикреплений" к документу
 * @property regulationTextColor цвет текста регламента ([regulationTextColor])
 * @property contractorTextColor цвет текста контрагента ([contractorTextColor])
 * @property readTextColor цвет текста описания документа в прочитанном состоянии ([readTextColor])
 * @property unreadTextColor цвет текста описания документа в непрочитанном состоянии ([unreadTextColor])
 * @property highlightColor цвет подсветки текста поиска ([highlightColor])
 * @property confirmStateIcon символ (из шрифта) иконки утверждения в документах ([confirmStateIcon])
 * @property confirmStateIconColor цвет иконки утверждения в документах ([confirmStateIconColor])
 * @property declineStateIcon символ (из шрифта) иконки отклонения в документах ([declineStateIcon])
 * @property declineStateIconColor цвет иконки отклонения в документах ([declineStateIconColor])
 * @property declineTextCommentColor цвет комментария задачи/документа в отклоненном состоянии
 * ([declineTextCommentColor])
 * @property defaultTextCommentColor цвет комментария задачи/документа в обычном состоянии
 * ([defaultTextCommentColor])
 * @property authorNameColor цвет автора комментария задачи/документа ([authorNameColor])
 * @property overdueTermColor цвет просроченного срока, длительность, дедлайна в задачах ([overdueTermColor])
 * @property normalTermColor цвет неисрочного срока, длительности, дедлайна в задачах ([normalTermColor])
 * @property months массив с сокращенными названиями месяцев
 * @property getPhotoUrlByPhotoId функция, возвращающая URL аватара пользователя
 */
internal class DocumentListItemHelper(
    @Px private val photoSize: Int,
    @Px val attachmentsPreviewSize: Int,
    @ColorInt private val regulationTextColor: Int,
    @ColorInt private val contractorTextColor: Int,
    @ColorInt private val readTextColor: Int,
    @ColorInt private val unreadTextColor: Int,
    @ColorInt private val highlightColor: Int,
    val confirmStateIcon: Char,
    @ColorInt val confirmStateIconColor: Int,
    val declineStateIcon: Char,
    @ColorInt val declineStateIconColor: Int,
    @ColorInt private val declineTextCommentColor: Int,
    @ColorInt private val defaultTextCommentColor: Int,
    @ColorInt val authorNameColor: Int,
    @ColorInt private val overdueTermColor: Int,
    @ColorInt private val normalTermColor: Int,
    private val months: Array<String>,
    private val getPhotoUrlByPhotoId: (String, Int) -> String
) {
    /**
     * Вспомогательный конструктор для передачи [context].
     */
    constructor(
        context: Context,
        getPhotoUrlByPhotoId: (String, Int) -> String
    ) : this(
        context.resources.getDimensionPixelSize(
            ProfileR.dimen.design_profile_sbis_person_view_photo_medium_size
        ),
        context.resources.getDimensionPixelSize(R.dimen.document_list_item_attachment_item_size),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor),
        ContextCompat.getColor(context, DesignR.color.text_search_highlight_color),
        SbisMobileIcon.Icon.smi_Successful.character,
        ThemeUtil.getThemeColorInt(context, DesignR.attr.successIconColor),
        SbisMobileIcon.Icon.smi_UnsuccessBig.character,
        ThemeUtil.getThemeColorInt(context, DesignR.attr.dangerIconColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.dangerTextColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.dangerTextColor),
        ThemeUtil.getThemeColorInt(context, DesignR.attr.labelTextColor),
        context.resources.getStringArray(DesignR.array.design_months_short_standard_without_dot),
        getPhotoUrlByPhotoId
    )

    fun buildDescriptionDelegate(
        descriptionText: Spannable,
        descriptionRegulation: String,
        contractorSpannable: Spannable,
        contractorSeparatedString: String,
        contractorRanges: List<IntRange>,
        regulationRanges: List<IntRange>
    ): DescriptionDelegate {
        var regulationStart = 0

        return with(SpannableStringBuilder()) {
            if (contractorSpannable.length > 0) {
                // The highlight is set on the source text before it is appended, because the
                // ranges are relative to contractorSpannable, not to the builder. Appending a
                // Spannable to SpannableStringBuilder copies its spans, so the highlight carries
                // over. The source spannable itself is also modified.
                applySearchHighlight(contractorSpannable, contractorRanges)
                append(contractorSpannable)
                // The ": " goes in only when nothing follows via " = " and something comes after
                // the contractor. Otherwise the contractor is shown with no trailing separator.
                if (descriptionRegulation.isEmpty() && (contractorSeparatedString.isNotEmpty() || descriptionText.isNotEmpty())) {
                    append(": ")
                }
            }
            // This marks the end of the prefix that gets regulationTextColor: the contractor text
            // plus ": " when one was added. It is zero when there is no contractor, and then the
            // span at 137 covers nothing.
            regulationStart = length

            if (descriptionRegulation.isNotEmpty()) {
                append(" = ")
                append(descriptionRegulation)
            }

            if (descriptionText.isNotEmpty()) {
                if (descriptionRegulation.isNotEmpty()) {
                    append("\r\n")
                }
                // As with the contractor, the ranges are offsets within descriptionText, so the
                // highlight is applied before the text is appended.
                applySearchHighlight(descriptionText, regulationRanges)
                append(descriptionText)
            }

            setSpan(
                ForegroundColorSpan(regulationTextColor),
                0,
                regulationStart,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The separated contractor string always goes last, on its own line. With no such
            // string, contractorStart equals the full length, so the delegate gets an empty tail.
            val contractorStart = if (contractorSeparatedString.isNotEmpty()) {
                append("\r\n")
                length.also {
                    append(contractorSeparatedString)
                    setSpan(
                        ForegroundColorSpan(contractorTextColor),
                        it,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else length

            DescriptionDelegate(
                this,
                regulationStart,
                contractorStart,
                unreadTextColor,
                readTextColor
            )
        }
    }

    /**
     * Функция, которая применяет подсветку к искомой строке.
     *
     * @param spannable сам текст для отображения.
     * @param ranges    промежутки, в которых подсвечиваются буквы из искомой строки.
     */
    private fun applySearchHighlight(
        spannable: Spannable, ranges: List<IntRange>
    ) {
        // Each range is clamped into 0..length, and range.last is used as the exclusive end of the
        // span. For example, 2..5 on a 4-character text highlights characters 2 and 3. A reversed
        // range is flipped by min/max. A range lying wholly past the end clamps to length on both
        // sides and is skipped.
        ranges.forEach { range ->
            val end = spannable.length
            val first = max(0, min(range.first, end))
            val last = min(max(0, range.last), end)

            if (first == last) return@forEach

            spannable.setSpan(
                BackgroundColorSpan(highlightColor),
                min(first, last),
                max(first, last),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Функция на основе полученного дедлайна определяет его цвет
     *
     * @param deadlineDate - дата дедлайна
     * @return цвет дедлайна
     */
    @ColorInt
    fun termColor(
        deadlineDate: Date?
    ): Int {
        // A null deadline is never overdue. The comparison is with the current moment, so a
        // deadline earlier today already counts as overdue.
        return if (deadlineDate != null && deadlineDate < Date()) {
            overdueTermColor
        } else {
            normalTermColor
        }
    }

    /**
     * Получить отформатированную строку срока в запиачах от текущего сотрудника.
     *
     * @param date    дата записи в виде объекта Date
     * @param regType регистр записей, от которого было вызвано получение даты. Информация берется для того, чтобы скрыть
     *                только год в регистре задач, созданных от пользователя
     * @return дату в виде строки
     */
    fun formatDeadline(date: Date?, regType: RegistryType): String {
        // This when has no else, so every new RegistryType value needs its own branch.
        return when (regType) {
            RegistryType.FROM_ME -> {
                date?.let {
                    // Read the current year before the same Calendar is switched to the deadline
                    // date.
                    val currDate: Calendar = Calendar.getInstance()
                    val currYear: Int = currDate.get(Calendar.YEAR)
                    currDate.time = it
                    // A deadline "from me" is never shown as a time. In the current year it reads
                    // as day plus short month, otherwise as dd.MM.yy.
                    if (currDate.get(Calendar.YEAR) == currYear) {
                        "${currDate.get(Calendar.DATE)} ${months[currDate.get(Calendar.MONTH)]}"
                    } else {
                        SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(it)
                    }
                } ?: ""
            }
            RegistryType.ON_ME -> {
                // Unlike FROM_ME, a deadline falling today shows as HH:mm here.
                date?.let { formatDate(it) } ?: ""
            }
        }
    }

    /**
     * Функция форматирует дату получения документа/задачи. Есть предустановленные шаблоны отображения даты:
     *
     * Сегодня (HH:mm)
     * Учётная дата текущего года (dd MMMM)
     * В остальных случаях (dd.MM.yy)
     *
     * @param date сама дата.
     *
     * @return отформатированная строка в зависимости от даты.
     */
    private fun formatDate(date: Date): String {
        //Текущая дата
        val nowCalendar = Calendar.getInstance()
        val nowYear = nowCalendar.get(Calendar.YEAR)
        val nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR)

        //Переданная дата
        val datePlus32 = Calendar.getInstance()
        datePlus32.time = date

        val year = datePlus32.get(Calendar.YEAR)
        val isCurrYear = year == nowYear
        // Both day of year and year must match. The day of year alone would also match the same
        // date in another year.
        val isToday = datePlus32.get(Calendar.DAY_OF_YEAR) == nowDayOfYear && isCurrYear

        return when {
            isToday -> {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            }
            isCurrYear -> {
                "${datePlus32.get(Calendar.DATE)} ${months[datePlus32.get(Calendar.MONTH)]}"
            }
            else -> {
                val formatter = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
                formatter.format(date)
            }
        }
    }

    /**
     * Создать данные для вью-модели отображения данных сотрудника
     * @param personUuid идентификатор сотрудника
     * @param photoId идентификатор фотографии
     * @param initialsStubData данные для отображения инициалов
     * @return данные для вью-модели отображения данных сотрудника
     */
    fun createPersonViewData(
        personUuid: UUID?,
        photoId: String?,
        initialsStubData: InitialsStubData?
    ): PersonData {
        return if (photoId != null) {
            val url = getPhotoUrlByPhotoId(photoId, photoSize)
            PersonData(personUuid, url, initialsStubData)
        } else {
            // Without a photo, personUuid is not passed on, and only the initials stub is used.
            PersonData(data = initialsStubData)
        }
    }

    /**
     * Создать форматированное представление комментария. Представление содержит данные об авторе и собственно
     * текст комментария.
     * @param comment комментарий задачи или документа
     * @param isDeclined признак отклонения задачи или документа
     * @return данные для отображения данных о комментарии задачи или документа
     */
    fun createCommentData(comment: TaskCommentData, isDeclined: Boolean): Pair<PersonData?, Spannable> {
        // The author prefix and avatar are added only for a comment with a uuid that is not marked
        // dontShow. Otherwise the result holds just the text and a null PersonData.
        if (comment.uuid != null && !comment.dontShow) {
            // For surname "A" and name "B", the prefix is "A B: " (5 characters). Those 5 get
            // authorNameColor and the rest gets the comment color.
            val name = comment.surname + " " + comment.name + ": "
            val spanString = SpannableString(name + comment.comment)
            spanString.setSpan(
                ForegroundColorSpan(authorNameColor),
                0,
                name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                ForegroundColorSpan(if (isDeclined) declineTextCommentColor else defaultTextCommentColor),
                name.length,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return Pair(
                createPersonViewData(
                    comment.uuid,
                    comment.photoId,
                    comment.decoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
                ),
                spanString)
        } else {
            val spanString = SpannableString(comment.comment)
            spanString.setSpan(
                ForegroundColorSpan(if (isDeclined) declineTextCommentColor else defaultTextCommentColor),
                0,
                spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return Pair(null, spanString)
        }
    }

    /**
     * Создать данные для вью-модели отображения данных контрагента
     * @param contractorUuid идентификатор контрагента
     * @param photoId идентификатор фотографии
     * @return данные для вью-модели отображения данных контрагента
     */
    fun createContractorViewData(contractorUuid: UUID?, photoId: String?): CompanyData =
        if (photoId != null) {
            val url = getPhotoUrlByPhotoId(photoId, photoSize)
            CompanyData(contractorUuid, url)
        } else {
            CompanyData(contractorUuid)
        }

    /**
     * Создать данные для вью-модели отображения данных подразделения
     * @param departmentUuid идентификатор подразделения
     * @param personViewData список контактов
     * @return данные для вью-модели отображения данных подразделения
     */
    fun createDepartmentViewData(
        departmentUuid: UUID?,
        personViewData: List<PersonData>
    ): DepartmentData = DepartmentData(departmentUuid, personViewData)

    /**
     * This follows the same rules as formatDate: the time for today, day and month within the
     * current year, dd.MM.yy otherwise.
     */
    fun formatReceiptDate(receiptDate: Date): String {
        return formatDate(receiptDate)
    }

    /**
     * Функция вставляет после каждого символа строки, кроме последнего, символ \u200B, который позволяет
     * переносить строку на новую строку без переноса слов.
     */
    fun prepareTextForLolipopDevices(text: String): String {
        val regex = Regex(".(?!$)")
        return text.replace(regex, "$0\u200B")
    }

    fun buildExecutorsNames(
        executorsNames: String,
        responsibleVisibility: Int
    ): Spannable {
        return SpannableStringBuilder().apply {
            // With zero or negative visibility, the result is an empty Spannable rather than null.
            if (responsibleVisibility > 0) {
                append(executorsNames)
            }
        }
    }

    fun buildMilestonesString(milestones: List<String>): String {
        return if (milestones.isNotEmpty()) {
            // For ["A", "B"] this gives "(2) A". A single milestone gives " A" with a leading
            // space, and an empty list gives "".
            val size = milestones.size
            // Количество вех показывается, только если их больше одной
            val sizeOfTasks = if (size - 1 > 0) "($size)" else ""
            "$sizeOfTasks ${milestones.first()}"
        } else ""
    }
}
