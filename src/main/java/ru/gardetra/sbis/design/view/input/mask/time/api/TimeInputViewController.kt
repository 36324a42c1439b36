/*
 * Converts between the text of a masked time field and a Calendar, keeping the last committed
 * Calendar in _time. The mask text is always derived from timeMask, and attach installs a
 * digits-and-separators key listener plus focus and hint callbacks. When focus leaves, the text is
 * parsed with unfilled positions read as zeros. The result is assigned to time, which stores it
 * and reformats the text with the timeMask template.
 */
package ru.gardetra.sbis.design.view.input.mask.time.api

import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import android.content.res.TypedArray
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import java.util.Calendar
import org.apache.commons.lang3.time.DateFormatUtils
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.MaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewController
import ru.gardetra.sbis.design.view.input.mask.time.TimeMask
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Базовая реализация контроллера для полей ввода времени суток [TimeInputView].
 */
internal class TimeInputViewController(
    singleLineInputViewController: SingleLineInputViewController
) : BaseMaskInputViewController(singleLineInputViewController), TimeInputViewApi {

    /** Время. */
    private var _time: Calendar? = null

    /**
     * The setter writes super.mask because this class's own mask setter throws; an equal value
     * returns before touching the mask.
     */
    override var timeMask: TimeMask = TimeMask.HH_MM
        set(value) {
            if (field == value) return
            field = value
            super.mask = value.mask
        }

    /**
     * Reading this property while the field is focused clears focus, because it calls
     * getTime(true).
     */
    override var time: Calendar?
        get() = getTime(true)
        set(value) {
            // Calendar equality compares the instant and the calendar settings, so assigning an
            // equal Calendar neither rewrites _time nor resets the text.
            if (this._time != value) {
                applyTime(value)
            }
        }

    override val editorRawInputType: Int
        get() {
            return InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
        }

    /**
     * Returns null for an empty value or when any required part is missing or non-digit. Otherwise
     * it returns a Calendar for the current date with the parsed time of day. With HH_MM, for
     * example, "27:75" clamps to 23:59.
     */
    private fun getCalendarFromTimeMask(value: CharSequence?, completeEmptyValues: Boolean): Calendar? {
        if (inputView.isEmptyValue(value)) return null
        val timeParts = value?.split(":") ?: return null
        val timeDate = Calendar.getInstance()
        val hours = getHours(timeParts, completeEmptyValues) ?: return null
        val minutes = getMinutes(timeParts, completeEmptyValues) ?: return null
        val seconds = getSeconds(timeParts, completeEmptyValues) ?: return null
        val milliseconds = getMilliseconds(timeParts, completeEmptyValues) ?: return null
        timeDate[Calendar.HOUR_OF_DAY] = hours
        timeDate[Calendar.MINUTE] = minutes
        timeDate[Calendar.SECOND] = seconds
        timeDate[Calendar.MILLISECOND] = milliseconds
        return timeDate
    }

    private fun getHours(time: List<String>, completeEmptyValues: Boolean): Int? {
        return getTimePart(time, INDEX_PART_TIME_HOURS, completeEmptyValues)?.coerceIn(0, 23)
    }

    /**
     * This is fixed at 0 unless timeMask includes milliseconds, so shorter masks never need a
     * fourth part.
     */
    private fun getMilliseconds(time: List<String>, completeEmptyValues: Boolean): Int? {
        return when (timeMask) {
            TimeMask.HH_MM_SS, TimeMask.HH_MM -> 0
            TimeMask.HH_MM_SS_SSS -> {
                getTimePart(time, INDEX_PART_TIME_MILLISECONDS, completeEmptyValues)?.coerceIn(0, 999)
            }
        }
    }

    private fun getMinutes(time: List<String>, completeEmptyValues: Boolean): Int? {
        return getTimePart(time, INDEX_PART_TIME_MINUTES, completeEmptyValues)?.coerceIn(0, 59)
    }

    private fun getSeconds(time: List<String>, completeEmptyValues: Boolean): Int? {
        return when (timeMask) {
            TimeMask.HH_MM -> 0
            TimeMask.HH_MM_SS, TimeMask.HH_MM_SS_SSS -> {
                getTimePart(time, INDEX_PART_TIME_SECONDS, completeEmptyValues)?.coerceIn(0, 59)
            }
        }
    }

    /**
     * With completeEmptyValues, a part like "1" plus a figure space becomes "10". Without it, the
     * figure space fails the digit check and the result is null. The isEmpty test is needed
     * because TextUtils.isDigitsOnly accepts an empty string.
     */
    private fun getTimePart(
        timeParts: List<String>,
        index: Int,
        completeEmptyValues: Boolean
    ): Int? {
        return timeParts.getOrNull(index)
            ?.let {
                if (completeEmptyValues) {
                    // Незаполненные позиции маски (figure space) считаются нулями.
                    it.replace('\u2007', '0')
                } else {
                    it
                }
            }
            ?.takeUnless { it.isEmpty() || !TextUtils.isDigitsOnly(it) }
            ?.toInt()
    }

    /**
     * A null Calendar clears the text; otherwise the text is formatted with the timeMask template,
     * so 9:05 becomes "09:05" with HH_MM.
     */
    private fun applyTime(value: Calendar?) {
        _time = value
        this.value = value?.let { DateFormatUtils.format(it.time, timeMask.template) } ?: ""
    }

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        super.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        // The listener accepts digits, '.', ':', space and the figure space used for unfilled mask
        // positions.
        actualKeyListener = DigitsKeyListener.getInstance("0123456789.: \u2007")
        applyEditorConfiguration()
        updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }
        updateHintCallback = UpdateState { updateInputViewHint(inputView.isFocused) }
    }

    override fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher = MaskInputViewTextWatcher(
        inputView,
        valueChangedWatcher,
        mask,
        inputView.text
    )

    @Suppress("MemberVisibilityCanBePrivate")
    private companion object {

        // These are positions in the list produced by splitting the text on ':'; a fourth,
        // milliseconds part is read only with HH_MM_SS_SSS.
        @Deprecated("")
        const val INDEX_PART_TIME_HOURS = 0

        @Deprecated("")
        const val INDEX_PART_TIME_MINUTES = 1

        @Deprecated("")
        const val INDEX_PART_TIME_SECONDS = 2

        @Deprecated("")
        const val INDEX_PART_TIME_MILLISECONDS = 3

    }

    /**
     * Direct assignment throws, so the mask can change only through timeMask.
     */
    override var mask: String
        get() = timeMask.mask
        set(_) {
            throw IllegalArgumentException("To set the mask, use timeMask API.")
        }

    override fun checkMask(mask: String): Boolean {
        return true
    }

    /**
     * The title is always cleared, and only the placeholder from the pair for the current focus
     * state is applied.
     */
    override fun updateInputViewHint(isFocus: Boolean) {
        updatePlaceholderAndTitle(
            updateTitle = "",
            updatePlaceholder = getPlaceholderAndTitle(isFocus).second
        )
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        if (!isFocus) {
            // Assigning through the time setter rewrites the text in the template's format.
            // Unparsable text yields null, which clears the field unless _time was already null.
            time = getCalendarFromTimeMask(value, true)
        }
    }

    /**
     * When unfocused, this returns the committed _time. When focused, isValidateInFocus clears
     * focus and then returns _time; otherwise the raw text is parsed strictly, so any unfilled
     * position yields null.
     */
    override fun getTime(isValidateInFocus: Boolean): Calendar? {
        if (!isInputViewFocused) return _time
        if (isValidateInFocus) {
            baseInputView.clearFocus()
            return _time
        }
        return getCalendarFromTimeMask(value, false)
    }

}
