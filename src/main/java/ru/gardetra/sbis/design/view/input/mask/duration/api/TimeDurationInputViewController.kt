/*
 * Controls a masked single-line field for time durations, whose mask comes only from a
 * TimeDurationMask value. Attach installs a key listener for digits and separators, plus focus and
 * hint callbacks. When the field loses focus, or the mask changes while it is unfocused, the text
 * is split on colons and rebuilt: leading hour zeros become figure spaces, and minutes and seconds
 * are clamped to 0..59 and left-padded with zeros. The mask property only reads the enum and
 * rejects direct writes, while the enum setter pushes the string into the base controller.
 */
package ru.gardetra.sbis.design.view.input.mask.duration.api

import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import android.content.res.TypedArray
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.MaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/** Контроллер поля ввода интервала времени. */
internal class TimeDurationInputViewController(
    singleLineInputViewController: SingleLineInputViewController,
) : BaseMaskInputViewController(singleLineInputViewController), TimeDurationInputViewApi {

    /**
     * Starts as HH_MM, so anything reading mask before a change gets "00:00". Assigning the
     * current value again does nothing, so the base mask is not reset and the text is not
     * reformatted.
     */
    override var timeDurationMask: TimeDurationMask = TimeDurationMask.HH_MM
        set(value) {
            if (field != value) {
                field = value
                // super.mask reaches the base controller's setter and bypasses the throwing
                // override below.
                super.mask = value.mask
                // While focused, the text stays as typed; it is reformatted later by
                // updateOnFocusChanged.
                if (!inputView.isFocused) autoCompleteTimeDuration(inputView.text)
            }
        }

    /**
     * Always derived from timeDurationMask, so a write here throws IllegalArgumentException and
     * the mask changes only through the enum.
     */
    override var mask: String
        get() = timeDurationMask.mask
        set(value) {
            throw IllegalArgumentException("To set the mask, use timeDurationMask API.")
        }

    /**
     * Any mask check made through this method passes.
     */
    override fun checkMask(mask: String): Boolean = true

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The base attach runs first, so the listener and callbacks assigned below replace any it
        // set.
        super.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        // Allows digits, '.', ':', space and the figure space U+2007 that is used as padding.
        actualKeyListener = DigitsKeyListener.getInstance(TIME_DURATION_WATCHER_VALUES)
        // Reads isFocused when the callback fires, so a focus loss autocompletes the current
        // value.
        updateFocusCallback = UpdateState {
            updateOnFocusChanged(inputView.isFocused)
        }
        updateHintCallback = UpdateState {
            updateInputViewHint(inputView.isFocused)
        }
    }

    override fun createMaskTextWatcher(
        maskInputViewArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ): BaseMaskInputViewTextWatcher {
        // Built from mask, which is the current timeDurationMask string, and seeded with the
        // view's current text. The TypedArray and style arguments are not used.
        return MaskInputViewTextWatcher(
            inputView,
            valueChangedWatcher,
            mask,
            inputView.text,
        )
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        // Only focus loss reformats; gaining focus leaves the text unchanged.
        if (!isFocus) {
            autoCompleteTimeDuration(value)
        }
    }

    override fun updateInputViewHint(isFocus: Boolean) {
        val (_, title) = getPlaceholderAndTitle(isFocus)
        // The placeholder is always blanked; only the title follows the focus state.
        updatePlaceholderAndTitle(EMPTY_STRING, title)
    }

    /** Автоматически подставляет значения часов/минут/секунд, в зависимости от выбранной пользователем маски. */
    private fun autoCompleteTimeDuration(value: CharSequence?) {
        // Nothing is rebuilt when the view reports an empty value.
        if (!inputView.isEmptyValue()) {
            // Example with HH_MM: "05:75" splits into ["05", "75"] and is rewritten as a figure
            // space followed by "5:59".
            val time = value?.split(DELIMITER_ITEMS)
            if (time != null) {
                // The colon before seconds is added only when a third part exists, so HH_MM text
                // gets no trailing colon. Parts after the third are dropped.
                this.value = "${getHours(time)}$DELIMITER_ITEMS" +
                        getMinutes(time) +
                        (if (time.size > SECONDS_PART) DELIMITER_ITEMS else EMPTY_STRING) +
                        getSeconds(time)
            }
        }
    }

    /**
     * Выбирает значение часов.
     *
     * Ведущие нули заменяются на [LONG_DOT], значащие цифры записываются после них.
     *
     * @return [String] со значением из HOURS_PART
     */
    private fun getHours(time: List<String>): String {
        // Index 0 is always present, because split returns at least one element.
        val hours = time[HOURS_PART]
        val delimiterBuilder = StringBuilder(HOURS_PART_MAX_LENGTH)
        val extendedHoursBuilder = StringBuilder(HOURS_PART_MAX_LENGTH)

        // Встречена ли уже значащая (ненулевая) цифра
        var witnessIterator = false

        // Example: "00" puts two padding characters in front and no digits, so the last one
        // becomes '0', giving a figure space plus "0". For "10", the zero after the 1 is kept and
        // the result stays "10".
        for (currentChar in hours) {
            when {
                // Figure spaces go to the padding prefix even when they follow a digit, so "5"
                // then a figure space becomes a figure space then "5".
                currentChar == LONG_DOT -> delimiterBuilder.append(currentChar)
                currentChar.isDigit() && currentChar != PART_ZERO_PATTERN -> {
                    witnessIterator = true
                    extendedHoursBuilder.append(currentChar)
                }

                currentChar == PART_ZERO_PATTERN && witnessIterator -> extendedHoursBuilder.append(currentChar)
                // Leading zeros turn into padding. Characters that match no branch, such as '.' or
                // ' ', are dropped.
                currentChar == PART_ZERO_PATTERN -> delimiterBuilder.append(LONG_DOT)
            }
        }

        if (extendedHoursBuilder.isBlank()) {
            // Значащих цифр нет: последний символ отступа заменяется на 0
            delimiterBuilder.replace(
                delimiterBuilder.lastIndex,
                delimiterBuilder.length,
                HOURS_PART_FIRST_PATTERN.toString()
            )
        } else {
            // Значащие цифры дописываются после отступа
            delimiterBuilder.append(extendedHoursBuilder)
        }

        return delimiterBuilder.toString()
    }

    /**
     * Выбирает значение минут.
     *
     * [MINUTES_MAX_VALUE] ограничивает минуты значением [MINUTES_MAX_VALUE]`=59 минут`
     * [MINUTES_MIN_VALUE] ограничивает минуты значением [MINUTES_MIN_VALUE]`=0 минут`
     *
     * @return [String] со значением из MINUTES_PART
     */
    private fun getMinutes(time: List<String>): String {
        val minutes = time[MINUTES_PART]
        val delimiterBuilder = StringBuilder()

        // Padding is removed before parsing. "75" clamps to 59. Text that still is not an integer,
        // such as "5." or "", gives null, so nothing is appended.
        val value = minutes.replace(LONG_DOT.toString(), EMPTY_STRING).toIntOrNull()?.coerceIn(
            MINUTES_MIN_VALUE,
            MINUTES_MAX_VALUE
        )

        value?.also { delimiterBuilder.append(it) }

        // Left-pads with '0' back to the original part length: a figure space plus "7" becomes
        // "07", and "5." becomes "00". A negative count, such as a clamped "099" giving "59", adds
        // nothing.
        repeat(minutes.length - delimiterBuilder.length) { delimiterBuilder.insert(0, MINUTES_PART_FIRST_PATTERN) }

        return delimiterBuilder.toString()
    }

    /**
     * Выбирает значение секунд.
     *
     * [SECONDS_MAX_VALUE] ограничивает секунды значением [SECONDS_MAX_VALUE]`=59 секунд`
     * [SECONDS_MIN_VALUE] ограничивает секунды значением [SECONDS_MIN_VALUE]`=0 секунд`
     *
     * @return [String] со значением из SECONDS_PART
     */
    private fun getSeconds(time: List<String>): String {
        // A missing third part gives an empty string, which matches the caller leaving out the
        // seconds colon.
        val seconds = time.getOrNull(SECONDS_PART) ?: return EMPTY_STRING
        val delimiterBuilder = StringBuilder()

        // Same clamp and pad steps as getMinutes, using the 0..59 range for seconds.
        val value = seconds.replace(LONG_DOT.toString(), EMPTY_STRING).toIntOrNull()?.coerceIn(
            SECONDS_MIN_VALUE,
            SECONDS_MAX_VALUE
        )

        value?.also { delimiterBuilder.append(it) }

        repeat(seconds.length - delimiterBuilder.length) { delimiterBuilder.insert(0, SECONDS_PART_FIRST_PATTERN) }

        return delimiterBuilder.toString()
    }

    private companion object {
        /** Пустая строка. */
        private const val EMPTY_STRING = ""

        /** Разделитель частей интервала времени. */
        private const val DELIMITER_ITEMS = ":"

        /** Символ-заполнитель (цифровой пробел). */
        private const val LONG_DOT = '\u2007'

        /** Паттерн для заполнения не используемой части поля маски длительности времени. */
        private const val PART_ZERO_PATTERN = '0'

        /** Символы, допустимые для ввода. */
        private const val TIME_DURATION_WATCHER_VALUES = "0123456789.: $LONG_DOT"

        /** Начальная ёмкость буферов для значения часов. */
        private const val HOURS_PART_MAX_LENGTH = 3

        /** Первичный паттерн для заполнения отсутствующей длительности времени. */
        private const val HOURS_PART_FIRST_PATTERN = PART_ZERO_PATTERN
        /**
         * Part indexes into the list produced by splitting the text on ':'.
         */
        private const val HOURS_PART = 0

        private const val MINUTES_MIN_VALUE = 0
        private const val MINUTES_MAX_VALUE = 59
        private const val MINUTES_PART = 1
        private const val MINUTES_PART_FIRST_PATTERN = PART_ZERO_PATTERN

        private const val SECONDS_MIN_VALUE = 0
        private const val SECONDS_MAX_VALUE = 59
        private const val SECONDS_PART = 2
        private const val SECONDS_PART_FIRST_PATTERN = PART_ZERO_PATTERN
        const val INDEX_PART_TIME_HOURS = 0
        const val INDEX_PART_TIME_MINUTES = 1
        const val INDEX_PART_TIME_SECONDS = 2
    }
}
