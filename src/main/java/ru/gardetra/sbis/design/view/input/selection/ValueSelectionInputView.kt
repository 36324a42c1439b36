/*
 * A single-line input view whose value-selection API is delegated to a
 * ValueSelectionInputViewController wrapping a SingleLineInputViewController. The public
 * constructor builds that controller pair from the same attributes and style. The init block then
 * attaches the controller to the view.
 */
package ru.gardetra.sbis.design.view.input.selection

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.selection.api.ValueSelectionInputViewApi
import ru.gardetra.sbis.design.view.input.selection.api.ValueSelectionInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * SBISDesign: Поле выбора значения из списка, с иконкой раскрывающегося списка в конце поля.
 */
class ValueSelectionInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: ValueSelectionInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    ValueSelectionInputViewApi by controller {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.valueSelectionInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.ValueSelectionInputViewTheme
    ) : this(
        context, attrs, defStyleAttr, defStyleRes,
        ValueSelectionInputViewController(SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes))
    )

    init {
        // This runs after the SingleLineInputView constructor has finished, attaching the
        // controller with the same attrs and styles it was created from.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
