/*
 * Access-code input field built on the single-line input view. The public constructor wraps a
 * single-line controller in an access-code controller and passes it to the parent, and the
 * access-code API, such as the listener for a filled code, is delegated to that controller. The
 * init block then attaches the controller to this view.
 */
package ru.gardetra.sbis.design.view.input.accesscode

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.accesscode.api.AccessCodeInputViewApi
import ru.gardetra.sbis.design.view.input.accesscode.api.AccessCodeInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * SBISDesign: Поле ввода кода доступа.
 */
class AccessCodeInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: AccessCodeInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    AccessCodeInputViewApi by controller {

    /**
     * JvmOverloads gives layout inflation and Java callers the two-, three- and four-argument
     * forms; the defaults choose the access-code theme attribute and style.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.accessCodeInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.AccessCodeInputViewTheme
    ) : this(
        context, attrs, defStyleAttr, defStyleRes,
        AccessCodeInputViewController(SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes))
    )

    init {
        // Runs after the parent constructors have finished, and passes the same attrs and style
        // values that the controller was built with.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
