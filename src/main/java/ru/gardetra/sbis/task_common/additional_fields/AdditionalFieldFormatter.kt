package ru.gardetra.sbis.task_common.additional_fields

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.text_span.util.fullSpan
import ru.gardetra.sbis.design.text_span.util.setTypeface
import ru.gardetra.sbis.persons.util.formatName
import ru.gardetra.sbis.task_common.data.Face

/**
 * Класс, реализующий форматирование значений дополнительных полей согласно их типу.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class AdditionalFieldFormatter @Inject constructor(
        val resourceProvider: ResourceProvider
) {
    /**
     * Both colors are resolved once, when the formatter is constructed.
     */
    private val titleColor = resourceProvider.getColor(R.color.palette_color_gray4)
    private val notNullFlagColor = resourceProvider.getColor(R.color.text_color_error)

    /**
     * Получить строку с признаком "*", если поле не является позволяющим отсутстсвие значения.
     *
     * @param field поле, для которого требуется получить данную строку
     * @return строка с признаком
     */
    fun getSpannableTitle(field: AdditionalField): SpannableStringBuilder {
        val title = field.title
        val isNotNull = field.notNull
        return SpannableStringBuilder(title).apply {
            // The title color covers only the original title characters, so the appended mark
            // keeps its own color.
            setSpan(ForegroundColorSpan(titleColor), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isNotNull) {
                append(NOTNULL_FLAG_SYMBOL)
                // The mark is a single character appended at title.length, so the span covers
                // exactly [title.length, title.length + 1). For a title "Sum", the red span is at
                // 3..4.
                setSpan(ForegroundColorSpan(notNullFlagColor), title.length, title.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Форматировать значение типа "Булево".
     */
    fun formatBoolean(value: BooleanValue): String {
        return resourceProvider.getString(BooleanFormatter.getBooleanStringRes(value))
    }

    /**
     * Получить иконку для отображения значения "Булево".
     */
    fun formatBooleanIcon(value: Boolean?): SpannableStringBuilder {
        val booleanValue = BooleanValue.fromBoolean(value)
        return SpannableStringBuilder(setTypeface(
                str = resourceProvider.getString(BooleanFormatter.getBooleanIconRes(booleanValue)),
                font = resourceProvider.getFont(R.font.sbis_mobile_icons)
        )).apply {
            fullSpan(ForegroundColorSpan(resourceProvider.getColor(BooleanFormatter.getBooleanColorRes(booleanValue))))
            fullSpan(AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.task_common.R.dimen.task_common_additional_field_item_text_size)))
        }
    }

    /**
     * Отформатировать дату.
     */
    fun formatDate(date: Date?): String = Companion.formatDate(date)

    /**
     * Отформатировать значения числового поля таким обрвзом,
     * чтобы оно не содержало групп разрядов и имело в качестве десятичного разделителя точку.
     */
    fun formatDouble(value: Double?) = value?.let { DECIMAL_FORMAT.format(it) }

    /**
     * Форматировать значение типа "Лицо".
     */
    fun formatFaceValue(faceValue: FaceValue?): String? = Companion.formatFaceValue(faceValue)

    /**
     * Отформатировать время вида "00:00".
     */
    fun formatTime(value: AdditionalFieldTimeValue?): String {
        return when {
            // Hours and minutes are zero-padded to two digits. For example, 9 and 5 give "09:05".
            // A null value gives the blank placeholder instead.
            value != null -> String.format(TIME_FORMAT_STRING, value.hours, value.minutes)
            else -> EMPTY_TIME_STRING
        }
    }

    companion object {

        private const val TIME_FORMAT_STRING = "%02d:%02d"
        /**
         * These placeholders are returned in place of null dates and times, so the caller always
         * gets a string.
         */
        private const val EMPTY_DATE_STRING = "    .     .    "
        private const val EMPTY_TIME_STRING = "     :     "
        private const val NOTNULL_FLAG_SYMBOL = '*'

        /**
         * Отформатировать дату.
         *
         * @param date дата
         *
         * @return строковое представление даты по шаблону
         * [DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR]
         * или строка [EMPTY_DATE_STRING], если дата равна null
         */
        fun formatDate(date: Date?): String {
            return date?.let {
                DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            } ?: EMPTY_DATE_STRING
        }

        /**
         * Форматировать значение типа "Лицо".
         *
         * @param faceValue целое значение
         *
         * @return строка, которая содержит форматированное по шаблону
         * [PersonNameTemplate.SURNAME_NAME] фио для единственного лица,
         * либо фио, сокращённые по шаблону [PersonNameTemplate.SURNAME_N], несколких лиц
         * (при условии, что faceValue не равно null)
         */
        fun formatFaceValue(faceValue: FaceValue?): String? {
            return faceValue?.values?.run {
                // A single person gets a full surname and name. Several people are shortened to
                // surname and initial and joined with ", ". An empty list gives an empty string,
                // and a null faceValue or values gives null.
                if (this.size == 1) {
                    formatName(this.first().personName, PersonNameTemplate.SURNAME_NAME)
                } else {
                    this.joinToString() { formatName(it.personName, PersonNameTemplate.SURNAME_N) }
                }
            }
        }

        /**
         * Отформатировать значение типа "Лицо".
         *
         * @param faces лица
         * @return форматированное значение лица
         */
        fun formatFaces(faces: List<Face>?): String? = faces?.let { formatFaceValue(FaceValue(it)) }

        /**
         * Форматировать значение типа "Время".
         *
         * @param timeValue время
         *
         * @return строковое представление времени в формате  "00:00"
         * или строка [EMPTY_TIME_STRING], если время равно null
         */
        fun formatTime(timeValue: AdditionalFieldTimeValue?): String {
            return timeValue?.run {
                String.format(TIME_FORMAT_STRING, this.hours, this.minutes)
            } ?: EMPTY_TIME_STRING
        }

        /**
         * "#.##" allows no grouping and at most two fraction digits, and drops trailing zeros. The
         * separator is forced to '.' whatever the locale. For example, 1234.567 gives "1234.57"
         * and 2.0 gives "2".
         */
        private val DECIMAL_FORMAT =
            DecimalFormat(
                    "#.##", DecimalFormatSymbols().apply {
                decimalSeparator = '.'
            }
            )
    }
}
