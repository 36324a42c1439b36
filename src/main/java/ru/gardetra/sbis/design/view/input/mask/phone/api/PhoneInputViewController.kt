package ru.gardetra.sbis.design.view.input.mask.phone.api

import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputDialerKeyListener
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.COUNTRY_CODES
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi
import ru.gardetra.sbis.design.view.input.utils.addFirstListenerBeforeSecondListener
import timber.log.Timber

/**
 * Реализация контроллера для отображения поля ввода телефона [PhoneInputView].
 * [PhoneInputViewController] добавляет дополнительно к функциям глобального контроллера
 * инициализацию маски телефона, стартового значения и определение состояния фокуса ввода и других обновлений.
 */
internal class PhoneInputViewController(
    private val singleLineInputViewController: SingleLineInputViewController
) : SingleLineInputViewControllerApi by singleLineInputViewController,
    PhoneInputViewApi {

    //region fields
    /**
     * Наблюдатель изменения текста.
     */
    private val phoneTextWatcher: PhoneInputViewTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        // Created lazily on first use inside attach, once the base controller has been attached.
        PhoneInputViewTextWatcher(baseInputView)
    }

    /**
     * Текущий код страны, указанный для [PhoneInputView].
     */
    override var countryCode: String = "RU"
        set(value) {
            // Input is normalized first, so " ru " becomes "RU" and equals the current value,
            // which skips a redundant hint update.
            val countryCode = value.trim().uppercase()
            if (field == countryCode) return

            // An unknown code only logs a warning; countryCode and countryCodeNumber keep their
            // old values and no exception is thrown.
            requireNotNullSafe(COUNTRY_CODES[countryCode]) { "Country code $countryCode was not found" }
                ?.let {
                    countryCodeNumber = it
                    field = countryCode
                    updateHintCallback.onChange()
                }
        }

    /**
     * Телефонный код текущей страны.
     */
    override var countryCodeNumber: String = COUNTRY_CODES.getValue(countryCode)
    //endregion

    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        singleLineInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        // The callbacks read inputView.isFocused at call time, not at creation.
        updateHintCallback = UpdateState { updateInputViewHint(inputView.isFocused) }
        updateFocusCallback = UpdateState { updateOnFocusChanged(inputView.isFocused) }

        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PhoneInputView,
            defStyleAttr,
            defStyleRes
        )

        // The attribute is used as an index into PhoneFormat.entries: 0 selects the first entry,
        // and an out-of-range value throws.
        phoneFormat = PhoneFormat.entries[typeArray.getInteger(R.styleable.PhoneInputView_inputView_phoneFormat, 0)]
        typeArray.recycle()
        placeholder = placeholder
            .ifBlank { baseInputView.resources.getString(R.string.phone_input_view_placeholder_mobile_default) }
        actualKeyListener = PhoneInputDialerKeyListener
        // phoneTextWatcher is registered ahead of valueChangedWatcher, so formatting handles each
        // edit first.
        inputView.addFirstListenerBeforeSecondListener(phoneTextWatcher, valueChangedWatcher)
    }

    /**
     * Сброс значения телефона.
     * Если isFocus == false и значение содержится в строке "+$countryCodeNumber", то значение сбрасывается.
     */
    private fun clearInitValueIfNotInFocus(isFocus: Boolean) {
        if (!isFocus) {
            val defaultPhoneFormat = "+$countryCodeNumber"
            // Any substring of the prefix counts as untouched input. With countryCodeNumber "7",
            // the values "", "+", "7" and "+7" are all cleared on blur.
            if (defaultPhoneFormat.contains(value)) {
                value = ""
            }
        }
    }

    /**
     * Проверка значения на null и тонкое логгирование
     */
    private inline fun <T> requireNotNullSafe(value: T?, lazyMessage: () -> String): T? {
        if (value == null) {
            Timber.w(lazyMessage())
        }

        return value
    }

    /**
     * Установка значения телефона по умолчанию
     * Если isFocus == true и значение пустое, то устанавливается значение по умолчанию = +$countryCodeNumber
     * и курсор переносится в конец.
     */
    private fun setInitValueIfInFocusAndEmpty(isFocus: Boolean) {
        if (isFocus && value.isEmpty()) {
            value = "+$countryCodeNumber"
            // Puts the cursor after the inserted prefix.
            setSelection(value.length)
        }
    }

    /**
     * @see PhoneInputViewApi.phoneFormat
     */
    override var phoneFormat: PhoneFormat
        get() = phoneTextWatcher.phoneFormat
        set(value) {
            if (phoneTextWatcher.phoneFormat == value) return

            phoneTextWatcher.phoneFormat = value
        }

    /**
     * @see PhoneInputViewApi.unmaskedValue
     */
    override val unmaskedValue: String
        get() = value.filter { it.isDigit() }.toString()

    /**
     * Установить позицию курсора в текущее значение.
     *
     */
    override fun setSelection(index: Int) {
        singleLineInputViewController.setSelection(index)
    }

    /**
     * Установить подсказку.
     *
     * @param isFocus Признак - поле ввода находится в фокусе или нет.
     */
    override fun updateInputViewHint(isFocus: Boolean) {
        val (newHint, newTitle) = getPlaceholderAndTitle(isFocus, this.placeholder)
        // A blank hint stays blank without the code prefix; a hint "999" with code "7" becomes "+7
        // 999".
        val hint = buildString {
            append("+$countryCodeNumber ")
            append(newHint)
        }.takeUnless { newHint.isBlank() } ?: newHint

        updatePlaceholderAndTitle(hint, newTitle)
    }

    /**
     * Изменение видимости title и декоративного слоя в зависимости от фокуса.
     */
    override fun updateOnFocusChanged(isFocus: Boolean) {
        // Only one of these two steps acts for a given focus state; the hint is refreshed last.
        setInitValueIfInFocusAndEmpty(isFocus)
        clearInitValueIfNotInFocus(isFocus)
        updateInputViewHint(isFocus)
    }
}
