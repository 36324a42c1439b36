/*
 * Runs a money input field: the wrapped NumberInputViewController handles most of the behaviour,
 * and this controller adds decoration that draws the integer and fraction parts with separate
 * sizes and colors. attach must run first. It attaches the number controller, loads styles, and
 * builds the MoneyDecorator. It then swaps the number watcher for a MoneyInputViewTextWatcher
 * placed ahead of valueChangedWatcher, and applies the styled properties. Each part setter updates
 * styleHolder.style, reconfigures the shared decorator, and re-sets the formatted text so the
 * change shows.
 */
package ru.gardetra.sbis.design.view.input.money.api

import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.money.toMoneyFraction
import ru.gardetra.sbis.design.view.input.money.utils.style.MoneyStyleHolder
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewApi
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi
import ru.gardetra.sbis.design.view.input.utils.addFirstListenerBeforeSecondListener
import ru.gardetra.sbis.design.view.input.utils.getValueWithoutFormatting

/**
 * Класс, реализующий но добавляющий с помощью декорирования основную логику работы поля ввода денежной суммы
 * [BaseInputView] с помощью [NumberInputViewController].
 *
 * @see NumberInputViewController.
 *
 * @param numberInputViewController Класс, содержащий в себе большую часть логики для [BaseInputView]. Управляется
 * с помощью Kotlin Delegation. Смотреть [NumberInputViewController].
 *
 * @property styleHolder Хранилище стилей из XML для [BaseInputView].
 * @property moneyDecorator декоратор цифровых значений, используемый для отображения значения в поле ввода.
 * @property moneyTextWatcher слушатель ввода текста в [inputView] с целью его декорирования с помощью [moneyDecorator].
 * @property defaultTextSize изначальный размер текста для [BaseInputView].
 *
 * @see MoneyInputViewApi
 */
internal class MoneyInputViewController(
    private val numberInputViewController: NumberInputViewController,
) : SingleLineInputViewControllerApi by numberInputViewController,
    NumberInputViewApi by numberInputViewController,
    MoneyInputViewApi {

    /**
     * Holds the XML style (sizes, colors) and the initial property values; the part setters write
     * back into style so later reconfigurations reuse the current values.
     */
    internal val styleHolder = MoneyStyleHolder()
    /**
     * Set only in attach, so any method reaching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moneyDecorator: MoneyDecorator
    /**
     * Also assigned only in attach; the isDecorated getter reads it, so isDecorated cannot be used
     * before attach.
     */
    private lateinit var moneyTextWatcher: MoneyInputViewTextWatcher
    /**
     * Stays 0 until attach records the field's undecorated text size.
     */
    private var defaultTextSize: Float = 0f

    /**
     * Применить стили [styleHolder] к классу.
     */
    private fun applyStyles() = with(styleHolder.property) {
        // Each assignment goes through this class's overriding setters, so setting isDecorated
        // here may resize the text and reformat it, and fraction is converted with
        // toNumberFraction.
        this@MoneyInputViewController.isDecorated = isDecorated
        this@MoneyInputViewController.fraction = fraction
        this@MoneyInputViewController.maxValue = maxValue
        this@MoneyInputViewController.minValue = minValue
        this@MoneyInputViewController.isShownZeroValue = isShownZeroValue
    }

    /**
     * Получить размер дробной части: заданный в стиле либо стандартный, соответствующий размеру целой части.
     *
     * @return размер дробной части или null, если подходящий стандартный размер не найден
     */
    private fun getFractionPartSize() = styleHolder.style.fractionSize ?: NumberDecoratorFontSize.Defaults
        .entries
        .firstOrNull { it.getIntegerPartSizePx(context) == styleHolder.style.moneySize }
        ?.getFractionPartSizePx(context)

    /**
     * Обновить размер текста относительно декорирования.
     */
    private fun updateTextSize() {
        // Decorated text uses the styled integer-part size in pixels, for example 48. Undecorated
        // text falls back to the size captured in attach.
        val newTextSize = if (isDecorated) styleHolder.style.moneySize.toFloat() else defaultTextSize
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
    }

    /**
     * @see MoneyInputViewApi.fraction
     */
    override var fraction: MoneyInputViewFraction
        get() = with(::fraction) { numberInputViewController.fractionDelegate.getValue(this@MoneyInputViewController, this).toMoneyFraction() }
        set(value) = with(::fraction) {
            // Passes a reference to this property so the number controller's fractionDelegate
            // stores the value; the getter converts it back with toMoneyFraction.
            numberInputViewController.fractionDelegate.setValue(this@MoneyInputViewController, this, value.toNumberFraction())
        }

    /**
     * @suppress
     */
    override fun attach(baseInputView: BaseInputView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Runs first so that inputView, context and valueChangedWatcher are ready for the steps
        // below.
        numberInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)

        // Places the cursor before the first '.', or at the end if there is none: "1250.00" gives
        // 4, and "1250" also gives 4.
        inputView.setMoveCursorDelegate { text, cursor ->
            cursor.moveTo(text.indexOf('.').takeIf { it >= 0 } ?: text.length)
        }

        // The style must be loaded before the fraction size can be derived from it.
        styleHolder.loadStyle(context, attrs, defStyleAttr, defStyleRes)
        with(styleHolder.style) {
            // An explicit fraction size wins. Otherwise the size comes from the default preset
            // whose integer size equals moneySize. If no preset matches it stays null, and
            // SbisDimen.ZERO is passed below.
            fractionSize = getFractionPartSize()
            moneyDecorator = MoneyDecorator(context) {
                setFontSize(
                    NumberDecoratorFontSize.Custom(
                        SbisDimen.Px(moneySize),
                        fractionSize?.let { size -> SbisDimen.Px(size) } ?: SbisDimen.ZERO
                    )
                )

                // A null fractionColor passes a null fraction style to the decorator.
                setFontColorStyle(
                    NumberDecoratorFontColorStyle(
                        FontColorStyle.Custom(SbisColor.Int(moneyColor)),
                        fractionColor?.let { color ->
                            FontColorStyle.Custom(SbisColor.Int(color))
                        }
                    )
                )
            }
        }
        // Formats typed text with moneyDecorator and reports changes through valueChangedWatcher.
        moneyTextWatcher = MoneyInputViewTextWatcher(
            moneyDecorator,
            inputView,
            valueChangedWatcher
        )

        // The old number watcher is removed before its provider is replaced, so the two formatters
        // never run on the same edit. Later calls to numberInputViewWatcher() then return the
        // money watcher.
        inputView.removeTextChangedListener(numberInputViewController.numberInputViewWatcher())
        numberInputViewController.numberInputViewWatcher = { moneyTextWatcher }
        // Adds the money watcher ahead of valueChangedWatcher in the listener order.
        inputView.addFirstListenerBeforeSecondListener(
            numberInputViewController.numberInputViewWatcher(),
            valueChangedWatcher
        )

        // This keeps the undecorated text size so that turning decoration off can restore it. It is
        // kept before applyStyles, whose isDecorated change may already resize the text.
        defaultTextSize = valueSize

        // Needs moneyTextWatcher, because the isDecorated setter reads and writes it.
        applyStyles()

        // The isDecorated setter resizes only when the value changes. If the watcher already
        // reported true, no resize happened, so it is forced here.
        if (isDecorated) updateTextSize()
    }

    /**
     * @see MoneyInputViewApi.value
     */
    override var value: CharSequence
        get() = numberInputViewController.value
        set(value) {
            // Equal values are skipped by comparing against the text without formatting, so the
            // field is not rewritten with the same number.
            if (value.toString() != inputView.text?.getValueWithoutFormatting()) {
                numberInputViewController.value = value
            }
        }

    /**
     * @see MoneyInputViewApi.isDecorated
     */
    override var isDecorated: Boolean
        get() = moneyTextWatcher.isDecorated
        set(value) {
            // Read before assignment so that only a real change resizes and reformats.
            val oldValue = isDecorated
            moneyTextWatcher.apply {
                isDecorated = value
                if (oldValue != value) {
                    updateTextSize()
                    // Reformats the current text in the new mode.
                    afterTextChanged(inputView.text)
                }
            }
        }

    /**
     * @see MoneyInputViewApi.setFractionPartColor
     */
    override fun setFractionPartColor(@ColorInt color: Int) {
        // Skips only an unchanged, already set color; the first call, while fractionColor is null,
        // always proceeds.
        if (styleHolder.style.fractionColor != null && styleHolder.style.fractionColor == color) return
        styleHolder.style.fractionColor = color

        moneyDecorator.configure {
            setFontColorStyle(
                NumberDecoratorFontColorStyle(
                    FontColorStyle.Custom(SbisColor.Int(styleHolder.style.moneyColor)),
                    FontColorStyle.Custom(SbisColor.Int(color))
                )
            )
        }
        // Re-sets the decorator's formatted text, keeping the selection state, so the new color
        // becomes visible.
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    /**
     * @see MoneyInputViewApi.setFractionPartSize
     */
    override fun setFractionPartSize(@Px size: Int) {
        // Same rule as for the color: only an unchanged, already set size is skipped.
        if (styleHolder.style.fractionSize != null && styleHolder.style.fractionSize == size) return
        styleHolder.style.fractionSize = size

        moneyDecorator.configure {
            setFontSize(
                NumberDecoratorFontSize.Custom(
                    SbisDimen.Px(styleHolder.style.moneySize),
                    SbisDimen.Px(size)
                )
            )
        }
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    /**
     * @see MoneyInputViewApi.setIntegerPartColor
     */
    override fun setIntegerPartColor(@ColorInt color: Int) {
        // moneyColor is non-null, so a plain equality check is enough.
        if (styleHolder.style.moneyColor == color) return
        styleHolder.style.moneyColor = color

        moneyDecorator.configure {
            setFontColorStyle(
                NumberDecoratorFontColorStyle(
                    FontColorStyle.Custom(SbisColor.Int(color)),
                    styleHolder.style.fractionColor?.let { fractionColor ->
                        FontColorStyle.Custom(SbisColor.Int(fractionColor))
                    }
                )
            )
        }
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }

    /**
     * @see MoneyInputViewApi.setIntegerPartSize
     */
    override fun setIntegerPartSize(@Px size: Int) {
        if (styleHolder.style.moneySize == size) return
        styleHolder.style.moneySize = size
        // Has an effect only while decorated, because the undecorated size does not depend on
        // moneySize.
        updateTextSize()
        // A stored fractionSize is kept as it is. Only a null one is re-derived from the preset
        // matching the new integer size.
        styleHolder.style.fractionSize = getFractionPartSize()

        moneyDecorator.configure {
            setFontSize(
                NumberDecoratorFontSize.Custom(
                    SbisDimen.Px(size),
                    styleHolder.style.fractionSize?.let { fractionSize -> SbisDimen.Px(fractionSize) } ?: SbisDimen.ZERO
                )
            )
        }
        // Reformats the text so the new sizes apply at once.
        inputView.setTextKeepState(moneyDecorator.formattedValue)
    }
}
