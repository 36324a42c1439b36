/*
 * Phone input field built on the single-line input view. The public constructor wraps a
 * SingleLineInputViewController in a PhoneInputViewController and passes it to the internal
 * constructor. The phone API calls are delegated to that same controller. Once the superclass is
 * built, init attaches the controller to this view with the same attributes and styles.
 */
package ru.gardetra.sbis.design.view.input.mask.phone

import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewApi
import ru.gardetra.sbis.design.view.input.mask.phone.api.PhoneInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * Компонент поля ввода телефона.
 */
class PhoneInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: PhoneInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    PhoneInputViewApi by controller {

    /**
     * Generates the Java overloads used when the view is inflated from layout XML. Omitted
     * arguments fall back to the phone-input theme attribute and style.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.phoneInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.PhoneInputViewTheme
    ) : this(
        context, attrs, defStyleAttr, defStyleRes,
        PhoneInputViewController(SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes))
    )

    init {
        // Runs after the superclass constructor, so the controller binds to a fully constructed
        // view.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
