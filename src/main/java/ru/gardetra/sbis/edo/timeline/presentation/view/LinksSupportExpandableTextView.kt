package ru.gardetra.sbis.edo.timeline.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton

/**
 * Реализация [ExpandableTextViewWithSpannedButton] с включенной
 * поддержкой кликов по ссылкам в тексте через [LinkMovementMethod].
 *
 * Внимание! С [LinkMovementMethod] view становится кликабельной и перехватывает нажатия
 * на области контента, из-за чего они не передаются дальше в parent.
 *
 * @param context контекст, в котором создается view.
 * @param attrs набор XML атрибутов для view.
 * @param defStyleAttr дополнительный стиль для view.
 */
internal class LinksSupportExpandableTextView
/**
 * JvmOverloads generates the constructors that XML inflation needs.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ExpandableTextViewWithSpannedButton(context, attrs, defStyleAttr) {


    init {
        // Set once at construction. Replacing movementMethod later turns off link clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

}
