/*
 * Time duration input field: a single-line input view whose public API, the duration mask and
 * unmasked value, is delegated to a TimeDurationInputViewController. That controller wraps a
 * single-line controller built from the same context, attributes and styles. The same controller
 * is also handed to the superclass.
 */
package ru.gardetra.sbis.design.view.input.mask.duration

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.duration.api.TimeDurationInputViewApi
import ru.gardetra.sbis.design.view.input.mask.duration.api.TimeDurationInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * SBISDesign: Поле ввода временного интервала.
 */
class TimeDurationInputView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.timeDurationInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.TimeDurationInputViewTheme,
    controller: TimeDurationInputViewController = TimeDurationInputViewController(
        SingleLineInputViewController(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
        )
    )
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller), TimeDurationInputViewApi by controller {

    init {
        // Runs after the superclass constructor and passes this view with the same attributes and
        // styles. The controller's attach then installs its key listener and its focus and hint
        // callbacks.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
