/*
 * Shows either a document date or a due term in one text view. setData picks a path by ViewMode,
 * and both paths format through getFormattedDate. Date mode passes the text through the caller's
 * transformer and shows it at XS size in the given attribute color. Term mode may prefix an
 * "until" string and shows the text at M size, in red-style danger color once the term has passed.
 * A null date, or a null result from formatting, sets the view to GONE instead of showing text.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
import ru.gardetra.sbis.common.util.date.DateFormatTemplate.DAY_WITH_SHORT_MONTH
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.edo.doc.registry.R

/**
 * View, отображающий дату документа или срок исполнения.
 */
class DocRegistryDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EdodocregistryDateViewStyle
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {

    /** Цвета текста view до установки цвета даты. */
    private val defaultTextColors = textColors

    /** Режим отображения данных. */
    sealed interface ViewMode {

        data object Date : ViewMode
        data class Term(val isUntilPrefixVisible: Boolean = false) : ViewMode

        /**
         * Old constant-style names kept as aliases; TERM maps to Term() with the prefix hidden.
         */
        companion object {

            @Deprecated("Используйте ViewMode.Date", ReplaceWith("ViewMode.Date"))
            val DATE: ViewMode = Date

            @Deprecated("Используйте ViewMode.Term()", ReplaceWith("ViewMode.Term()"))
            val TERM: ViewMode = Term()
        }
    }

    /**
     * @param thisYearFormat Шаблон формата даты для дат текущего года. По умолчанию [DAY_WITH_SHORT_MONTH].
     * @param otherYearFormat Шаблон формата даты для дат с другим годом. По умолчанию [DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR].
     * @param todayOnlyTime Признак отображения времени вместо даты для сегодняшних событий.
     */
    fun setData(
        viewMode: ViewMode,
        docDateOrTerm: Date?,
        @AttrRes docDateOrTermColor: Int?,
        thisYearFormat: DateFormatTemplate = DAY_WITH_SHORT_MONTH,
        otherYearFormat: DateFormatTemplate = DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR,
        todayOnlyTime: Boolean = false,
        dateTextTransformer: (String) -> String = { it }
    ) {
        // Because ViewMode is sealed, this when has no else branch, so a new mode will not compile
        // until it is handled here. Term mode ignores docDateOrTermColor and dateTextTransformer.
        when (viewMode) {
            ViewMode.Date -> {
                setDateData(
                    docDate = docDateOrTerm,
                    docDateColor = docDateOrTermColor,
                    thisYearFormat = thisYearFormat,
                    otherYearFormat = otherYearFormat,
                    todayOnlyTime = todayOnlyTime,
                    dateTextTransformer = dateTextTransformer
                )
            }
            is ViewMode.Term -> {
                setTermData(
                    term = docDateOrTerm,
                    viewMode = viewMode,
                    thisYearFormat = thisYearFormat,
                    otherYearFormat = otherYearFormat,
                    todayOnlyTime = todayOnlyTime
                )
            }
        }
    }

    private fun setDateData(
        docDate: Date?,
        @AttrRes docDateColor: Int?,
        thisYearFormat: DateFormatTemplate,
        otherYearFormat: DateFormatTemplate,
        todayOnlyTime: Boolean,
        dateTextTransformer: (String) -> String
    ) {
        // formattedDate is null both when docDate is null and when the formatter returns null, so
        // one check covers both cases.
        val formattedDate = docDate?.let { getFormattedDate(docDate, thisYearFormat, otherYearFormat, todayOnlyTime) }
        if (formattedDate == null) {
            hide()
            return
        }

        // The transformer runs on the formatted string only after the null check, so it is never
        // called for a hidden view.
        showDate(
            dateTextTransformer(formattedDate),
            docDateColor
        )
    }

    private fun setTermData(
        term: Date?,
        viewMode: ViewMode.Term,
        thisYearFormat: DateFormatTemplate,
        otherYearFormat: DateFormatTemplate,
        todayOnlyTime: Boolean
    ) {
        val formattedTerm = term?.let {
            getFormattedTerm(it, viewMode, thisYearFormat, otherYearFormat, todayOnlyTime)
        }

        if (term == null || formattedTerm == null) {
            hide()
        } else {
            // Expiry is decided against the current time when setData runs. The color is not
            // updated as time passes unless setData is called again.
            showTerm(
                formattedTerm = formattedTerm,
                isExpired = term < Date()
            )
        }
    }

    private fun getFormattedDate(
        date: Date,
        thisYearFormat: DateFormatTemplate,
        otherYearFormat: DateFormatTemplate,
        todayOnlyTime: Boolean
    ): String? =
        if (todayOnlyTime) {
            DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(date, thisYearFormat, otherYearFormat)
        } else {
            DateFormatUtils.formatDateDependingOnYear(date, thisYearFormat, otherYearFormat)
        }

    private fun getFormattedTerm(
        term: Date,
        viewMode: ViewMode.Term,
        thisYearFormat: DateFormatTemplate,
        otherYearFormat: DateFormatTemplate,
        todayOnlyTime: Boolean
    ): String? {
        val formattedDate = getFormattedDate(term, thisYearFormat, otherYearFormat, todayOnlyTime)
        return if (formattedDate == null) {
            null
        } else {
            // takeIf leaves the prefix null unless isUntilPrefixVisible is set. listOfNotNull then
            // drops it, so no leading space appears. With the prefix the result is "<prefix>
            // <date>"; without it, just "<date>".
            val untilPrefix =
                context.getString(R.string.edodocregistry_date_term_until_prefix)
                    .takeIf { viewMode.isUntilPrefixVisible }

            listOfNotNull(untilPrefix, formattedDate).joinToString(separator = " ")
        }
    }

    private fun hide() {
        // GONE rather than INVISIBLE, so a hidden date takes no space in the cell layout.
        visibility = View.GONE
    }

    private fun showDate(formattedDate: String, @AttrRes docDateColor: Int?) {
        visibility = View.VISIBLE
        // Size is set on every call because the same view may switch between Date mode (XS) and
        // Term mode (M).
        textSize = FontSize.XS.getScaleOnDimen(context)
        text = formattedDate

        // A null color returns the view to its default text color, so a color from an earlier call
        // does not stay.
        docDateColor?.let { setTextColor(SbisColor.Attr(it).getColor(context)) } ?: setTextColor(defaultTextColors)
    }

    /**
     * Term color is applied as a span over the whole text, from 0 to length, not through
     * setTextColor. This overrides any color left on the view by an earlier Date call.
     */
    private fun showTerm(formattedTerm: String, isExpired: Boolean) {
        visibility = View.VISIBLE
        textSize = FontSize.M.getScaleOnDimen(context)
        val textColor =
            SpannableStringBuilder(formattedTerm).apply {
                setSpan(
                    ForegroundColorSpan(
                        if (isExpired) {
                            // Danger color when isExpired is true, meaning the term is before the
                            // moment of the call. Otherwise the label color is used.
                            StyleColor.DANGER.getTextColor(context)
                        } else {
                            TextColor.LABEL.getValue(context)
                        }
                    ),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        text = textColor
    }
}
