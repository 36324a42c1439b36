/*
 * Supplies the arbitrary-mask input field with its mask rule and its text watcher. Any non-empty
 * mask passes the check. The watcher is built from the mask read from the styled attributes and
 * from the field's current text, so text already in the field is masked at once.
 */
package ru.gardetra.sbis.design.view.input.mask.api

import android.content.res.TypedArray
import android.util.AttributeSet
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.mask.MaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController

/**
 * Контроллер поля ввода с произвольной маской [ru.gardetra.sbis.design.view.input.mask.MaskInputView].
 */
internal class MaskInputViewController(
    singleLineInputViewController: SingleLineInputViewController
) : BaseMaskInputViewController(singleLineInputViewController) {

    /**
     * Применима любая непустая маска.
     */
    override fun checkMask(mask: String): Boolean = mask.isNotEmpty()

    /**
     * The watcher gets inputView.text as its starting text, so its init block formats any existing
     * value before the first edit arrives.
     */
    override fun createMaskTextWatcher(
        typedArray: TypedArray,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): BaseMaskInputViewTextWatcher = MaskInputViewTextWatcher(
        inputView,
        valueChangedWatcher,
        typedArray.getString(R.styleable.MaskInputView_inputView_mask).orEmpty(),
        inputView.text
    )
}
