/*
 * Date input field: a single-line input view whose date API is delegated to a
 * DateInputViewController wrapping a single-line controller built from the same attributes and
 * styles. The same controller is also passed to the superclass, and init then attaches it to this
 * view.
 */
package ru.gardetra.sbis.design.view.input.mask.date

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/** SBISDesign: Поле ввода даты.*/
class DateInputView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.dateInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.DateInputViewTheme,
    controller: DateInputViewController = DateInputViewController(
        SingleLineInputViewController(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
        )
    )
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller), DateInputViewApi by controller {

    init {
        // Runs after the superclass constructor has finished, with the same attribute set and
        // style resources that built the inner controller.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
