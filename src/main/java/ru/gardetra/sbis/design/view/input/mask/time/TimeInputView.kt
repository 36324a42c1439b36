/*
 * A single-line input view for a time of day. Its TimeInputViewApi calls are delegated to a
 * TimeInputViewController, which wraps a SingleLineInputViewController built from the same
 * context, attributes and styles. The init block then attaches that controller to this view.
 */
package ru.gardetra.sbis.design.view.input.mask.time

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.time.api.TimeInputViewApi
import ru.gardetra.sbis.design.view.input.mask.time.api.TimeInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Специализированное поле ввода времени дня.
 *
 * @see TimeInputViewApi
 */

class TimeInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: TimeInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    TimeInputViewApi by controller {

    /**
     * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors used for XML
     * inflation, each falling back to the time-input theme attribute and style.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.timeInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.TimeInputViewTheme
    ) : this(
        context, attrs, defStyleAttr, defStyleRes, TimeInputViewController(
            SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes)
        )
    )

    init {
        // This runs after the superclass constructor, so the controller is handed a fully
        // constructed view.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
