/*
 * Reads the single-line input view's link styling and its initial link and autofill properties
 * from the TextInputView attributes. loadStyle must run before style is read, since style is
 * lateinit. property starts with an empty link and no autofill values, and the same call fills it
 * in place.
 */
package ru.gardetra.sbis.design.view.input.text.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi.LinkContent

/**
 * Стили однострочного поля ввода, читаемые из атрибутов [R.styleable.TextInputView].
 */
internal class SingleLineStyleHolder {

    /** Оформление ссылки. */
    lateinit var style: Style
        private set

    /** Свойства поля. */
    val property: Property = Property()

    /**
     * Загрузить стили из атрибутов.
     */
    fun loadStyle(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyleAttr, defStyleRes)
        // Each link attribute falls back to a theme global variable: the link text colour, the
        // scaled M font size and the X2L icon size.
        style = Style(
            linkTextColor = array.getColor(
                R.styleable.TextInputView_inputView_linkTextColor,
                TextColor.LINK.getValue(context)
            ),
            linkTextSize = array.getDimension(
                R.styleable.TextInputView_inputView_linkTextSize,
                FontSize.M.getScaleOnDimen(context)
            ),
            linkIconSize = array.getDimension(
                R.styleable.TextInputView_inputView_linkIconSize,
                IconSize.X2L.getDimen(context)
            )
        )
        // A missing attribute becomes an empty string, so the when below handles absent and empty
        // text in one case.
        val linkText = array.getString(R.styleable.TextInputView_inputView_linkText).orEmpty()
        val isFontIcon = array.getBoolean(R.styleable.TextInputView_inputView_fontIcon, false)
        // Empty text takes precedence over the font-icon flag: fontIcon true with no linkText
        // still gives Empty. Non-empty text gives Icon when the flag is set and Text otherwise.
        property.linkContent = when {
            linkText.isEmpty() -> LinkContent.Empty
            isFontIcon -> LinkContent.Icon(LegacyMobileFontIcon(linkText))
            else -> LinkContent.Text(linkText)
        }
        // Set only when present, so null means the attribute was not given rather than 0.
        if (array.hasValue(R.styleable.TextInputView_android_importantForAutofill)) {
            property.importantForAutofill = array.getInt(R.styleable.TextInputView_android_importantForAutofill, 0)
        }
        // Null when the attribute is absent.
        property.autofillHints = array.getString(R.styleable.TextInputView_android_autofillHints)
        array.recycle()
    }

    /**
     * Оформление ссылки.
     */
    class Style(
        @ColorInt val linkTextColor: Int,
        @Px val linkTextSize: Float,
        @Px val linkIconSize: Float
    )

    /**
     * Свойства поля, заданные атрибутами.
     */
    class Property {
        /**
         * Defaults that stay in place until loadStyle runs.
         */
        var linkContent: LinkContent = LinkContent.Empty
        var importantForAutofill: Int? = null
        var autofillHints: String? = null
    }
}
