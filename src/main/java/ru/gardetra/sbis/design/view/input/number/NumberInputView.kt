/*
 * Builds a single-line text input whose number settings and grouping decoration are delegated to a
 * NumberInputViewController. That controller wraps a SingleLineInputViewController made from the
 * same context, attributes and styles, and is also handed to the base view as its controller. Once
 * construction finishes, the init block attaches that controller to this view.
 */
package ru.gardetra.sbis.design.view.input.number

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewApi
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewController
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewFractionApi
import ru.gardetra.sbis.design.view.input.number.api.NumberInputViewGroupDecorationApi
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Вью, представляющая собой [SingleLineInputView], с дополнительно функционалом для работы с числами.
 * Является оберткой для [NumberInputViewController]. Распоряжения о функционале [NumberInputViewController].
 *
 * [NumberInputView] содержит функционал для проброса параметров, используемых внутри [NumberInputViewController]:
 * [maxValue], [minValue], [fraction].
 */
class NumberInputView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.numberInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.NumberInputViewTheme,
    controller: NumberInputViewController = NumberInputViewController(
        SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes)
    )
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    NumberInputViewApi by controller,
    NumberInputViewFractionApi by controller,
    NumberInputViewGroupDecorationApi by controller {

    /**
     * attach gets this view plus the same attrs, defStyleAttr and defStyleRes used for the inner
     * controller, so both controllers see one set of attributes. Passing this from init is what
     * the suppressed LeakingThis warning below refers to.
     */
    init {
        @Suppress("LeakingThis")
        controller.attach(
            this,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
            defStyleRes = defStyleRes
        )
    }

}
