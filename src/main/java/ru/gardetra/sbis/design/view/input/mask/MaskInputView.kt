/*
 * A single-line input view whose mask API is delegated to a MaskInputViewController that wraps a
 * SingleLineInputViewController. The public constructor builds that controller chain. The internal
 * one takes a ready controller, passes it to the superclass and attaches it to this view in init.
 */
package ru.gardetra.sbis.design.view.input.mask

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewApi
import ru.gardetra.sbis.design.view.input.mask.api.MaskInputViewController
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * SBISDesign: Поле ввода с маской.
 * Маска задаётся атрибутом inputView_mask или свойством [mask]: '0' - место для цифры, остальные символы - разделители.
 */
class MaskInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: MaskInputViewController
) : SingleLineInputView(context, attrs, defStyleAttr, defStyleRes, controller),
    BaseMaskInputViewApi by controller {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.maskInputViewTheme,
        @StyleRes defStyleRes: Int = R.style.MaskInputViewTheme
    ) : this(
        context, attrs, defStyleAttr, defStyleRes,
        MaskInputViewController(SingleLineInputViewController(context, attrs, defStyleAttr, defStyleRes))
    )

    init {
        // This runs after SingleLineInputView's constructor, so the controller reads styles
        // against an already built superclass.
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }
}
