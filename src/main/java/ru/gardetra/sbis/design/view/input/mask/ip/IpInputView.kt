/*
 * IP address field built on the single-line input view. After the controller is attached, a
 * digits-and-dot key listener is installed and a numeric keyboard with a decimal key is requested.
 * The text is not checked against address structure.
 */
package ru.gardetra.sbis.design.view.input.mask.ip

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView

/**
 * SBISDesign: Поле ввода IP-адреса: принимает цифры и точки.
 */
class IpInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.textInputViewTheme,
    @StyleRes defStyleRes: Int = R.style.TextInputViewTheme
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Attaching comes first, so the listener set next replaces whatever the controller
        // installed during attach.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
        // The listener is stored on the controller and also applied to the field, so both hold the
        // same instance.
        controller.actualKeyListener = DigitsKeyListener.getInstance(IP_CHARS)
        inputView.keyListener = controller.actualKeyListener
        // setRawInputType changes only the keyboard type and leaves the key listener in place.
        inputView.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    private companion object {
        const val IP_CHARS = "0123456789."
    }
}
