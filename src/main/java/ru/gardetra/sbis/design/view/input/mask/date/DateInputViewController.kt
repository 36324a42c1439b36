/*
 * Drives a date field on top of the shared mask controller. The mask comes from a format attribute
 * and is mapped back to a SimpleDateFormat pattern whenever text is parsed or printed. The parsed
 * calendar is cached in date: when focus is lost it is reparsed from the text, and updateValue
 * sets it from outside. Each change to date, minDate or maxDate goes through validateDate, which
 * sets or clears an Error status. getDate either returns that cache or, while focused, parses the
 * live text.
 */
package ru.gardetra.sbis.design.view.input.mask.date

import android.content.res.TypedArray
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.MaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewController
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Контроллер поля ввода даты [DateInputView]: маска даты, разбор введённой даты и проверка её на
 * попадание в диапазон [minDate]..[maxDate].
 */
internal class DateInputViewController(
    singleLineInputViewController: SingleLineInputViewController
) : BaseMaskInputViewController(singleLineInputViewController), DateInputViewApi {

    /** Последняя разобранная или установленная дата. */
    private var date: Calendar? = null

    /**
     * Changing a bound revalidates the cached date at once, so the error text follows the new
     * range without another edit.
     */
    override var minDate: Date? = null
        set(value) {
            field = value
            validateDate()
        }

    override var maxDate: Date? = null
        set(value) {
            field = value
            validateDate()
        }

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        super.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        // The accepted characters are digits, the dot separator, a space and the figure space that
        // the mask watcher writes into unfilled slots. Without the figure space, the watcher's own
        // padding would be filtered out.
        actualKeyListener = DigitsKeyListener.getInstance("0123456789. \u2007")
        inputView.setRawInputType(InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
        // Focus changes are routed to updateOnFocusChanged, which is where the date is reparsed
        // and validated on blur.
        updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }
    }

    /**
     * Only masks that DateRangeMask recognises as input masks pass, so createFormat can map every
     * accepted mask to a pattern.
     */
    override fun checkMask(mask: String): Boolean = DateRangeMask.getByInputMask(mask) != null

    override fun createMaskTextWatcher(
        typedArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher {
        val dateArray = context.obtainStyledAttributes(attrs, R.styleable.DateInputView, defStyleAttr, defStyleRes)
        val format = dateArray.getString(R.styleable.DateInputView_inputView_format)
        dateArray.recycle()
        // A missing format attribute, or one that DateRangeMask does not recognise, falls back to
        // DATE_YEAR. The watcher is then given that mask's pattern.
        val mask = format?.let(DateRangeMask::getByDateMask) ?: DateRangeMask.DATE_YEAR
        return MaskInputViewTextWatcher(inputView, valueChangedWatcher, mask.pattern, inputView.text)
    }

    /**
     * When validation is requested while focused, focus is cleared and the cached date is
     * returned. Without that request, the live text is parsed but neither the cache nor the
     * validation status is touched. When the field is not focused, the cache is returned.
     */
    override fun getDate(isValidateInFocus: Boolean): Calendar? {
        if (isInputViewFocused) {
            if (isValidateInFocus) {
                baseInputView.clearFocus()
                return date
            }
            return parseDate(value)
        }
        return date
    }

    override fun updateValue(calendar: Calendar) {
        date = calendar
        // The calendar is cached before the text is written, and validation checks that cached
        // value rather than a reparse of the new text.
        value = createFormat().format(calendar.time)
        validateDate()
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        super.updateOnFocusChanged(isFocus)
        if (!isFocus) {
            // On blur, the text is reparsed, so an incomplete entry leaves date null and
            // validateDate then clears any Error.
            date = parseDate(value)
            validateDate()
        }
    }

    /**
     * Разобрать [text] по маске: неполная или неверная дата даёт null.
     */
    private fun parseDate(text: CharSequence): Calendar? {
        // A figure space marks an unfilled mask slot. Text with a different length cannot match
        // the current mask. Both cases, like empty text, count as no date.
        if (inputView.isEmptyValue(text) || text.length != mask.length || text.contains('\u2007')) return null
        return try {
            createFormat().parse(text.toString())?.let { parsed ->
                Calendar.getInstance().apply { time = parsed }
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Проверить дату на попадание в диапазон допустимых значений и показать статус валидации.
     */
    private fun validateDate() {
        val current = date?.time
        if (current == null) {
            // With no date, only an Error is reset; any other status is kept as it is.
            if (validationStatus is ValidationStatus.Error) validationStatus = ValidationStatus.Default()
            return
        }
        // Example with mask dd.MM.yy: a minDate of today at 14:30 prints as today's date and
        // parses back to today at 00:00. A date typed as today also parses to 00:00, so it does
        // not fall before the minimum.
        val format = createFormat()
        // The minimum is cut to what the mask shows, so today's date passes a minimum of now. A
        // two-digit year that would move it later, or a day the mask cannot hold (29.02 without a
        // year), keeps the minimum as given.
        val min = minDate?.let { date ->
            try { format.parse(format.format(date)) } catch (e: ParseException) { null }
                ?.takeUnless { it.after(date) } ?: date
        }
        val max = maxDate
        validationStatus = when {
            // When both bounds are set, a date outside either one gets the combined message. The
            // single-bound branches below are reached only when one bound is missing. Example:
            // bounds 01.01.24–31.12.24 and date 05.01.25 give the min–max message.
            min != null && max != null && (current.before(min) || current.after(max)) -> ValidationStatus.Error(
                context.getString(R.string.date_input_view_validation_min_max_date, format.format(min), format.format(max))
            )
            min != null && current.before(min) ->
                ValidationStatus.Error(context.getString(R.string.date_input_view_validation_min_date, format.format(min)))
            max != null && current.after(max) ->
                ValidationStatus.Error(context.getString(R.string.date_input_view_validation_max_date, format.format(max)))
            // Once the date is back in range, a previous Error is reset to Default. Any other
            // status is left untouched.
            validationStatus is ValidationStatus.Error -> ValidationStatus.Default()
            else -> validationStatus
        }
    }

    private fun createFormat(): SimpleDateFormat {
        // The current mask is mapped back to its DateRangeMask. A mask that is not recognised gets
        // the two-digit-year pattern dd.MM.yy.
        val pattern = when (DateRangeMask.getByInputMask(mask)) {
            DateRangeMask.DATE_FULL_YEAR -> "dd.MM.yyyy"
            DateRangeMask.ONLY_YEAR -> "yyyy"
            DateRangeMask.DATE_WITHOUT_DAY -> "MM.yyyy"
            DateRangeMask.DATE_WITHOUT_YEAR -> "dd.MM"
            DateRangeMask.DATE_YEAR, null -> "dd.MM.yy"
        }
        // With lenient parsing off, impossible dates such as 31.02 are rejected instead of rolling
        // over into the next month. parseDate turns that ParseException into null.
        return SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
    }
}
