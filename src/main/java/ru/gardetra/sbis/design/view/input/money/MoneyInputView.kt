/*
 * Provides a single-line money input view whose behaviour comes from a chain of controllers: a
 * SingleLineInputViewController wrapped by a NumberInputViewController, wrapped in turn by a
 * MoneyInputViewController. The view exposes MoneyInputViewApi by delegating to that same outer
 * controller.
 */
package ru.gardetra.sbis.design.view.input.money

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewApi
import ru.gardetra.sbis.design.view.input.money.api.MoneyInputViewController
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Поле ввода денежной суммы.
 */
class MoneyInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: MoneyInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    MoneyInputViewApi by controller {

    /**
     * Builds the controller chain from the same attrs and style arguments that init later passes
     * to attach, with the money theme attribute and style as defaults.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.moneyInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.MoneyInputViewTheme
    ) : this(
        context, attrs, defStyleAttr, defStyleRes, MoneyInputViewController(
            NumberInputViewController((
                SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes)))
        )
    )

    init {
        // Runs after the superclass constructor has finished and binds the controller to this
        // view.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
