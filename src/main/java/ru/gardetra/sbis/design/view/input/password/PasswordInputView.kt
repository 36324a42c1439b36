/*
 * Builds a single-line input view for passwords and hands the password-specific API to a
 * controller through Kotlin delegation. The public constructor wraps a new
 * SingleLineInputViewController in a PasswordInputViewController and passes it to the parent. The
 * init block then attaches that controller to this view.
 */
package ru.gardetra.sbis.design.view.input.password

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.password.api.PasswordInputViewApi
import ru.gardetra.sbis.design.view.input.password.api.PasswordInputViewController
import ru.gardetra.sbis.design.view.input.password.api.PasswordInputViewControllerApi
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Поле ввода пароля.
 *
 * Реализует [PasswordInputViewApi] через контроллер.
 */
class PasswordInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    controller: PasswordInputViewControllerApi
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    PasswordInputViewApi by controller {

    /**
     * The defaults point at the password theme attribute and style, and the same four values reach
     * both the inner controller and attach.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.passwordInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.PasswordInputViewTheme
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        PasswordInputViewController(
            SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes)
        )
    )

    init {
        // This runs after the parent constructor, so the view already exists when the controller
        // binds to it and reads its attributes.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
