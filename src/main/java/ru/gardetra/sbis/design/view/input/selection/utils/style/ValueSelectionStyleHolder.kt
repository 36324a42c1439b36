package ru.gardetra.sbis.design.view.input.selection.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Класс, содержащий стили для компонента, хранимые во внутреннем поле.
 */
internal class ValueSelectionStyleHolder(
    context: Context,
    /**
     * Поле стилей.
     */
    val property: PropertyHolder = PropertyHolder()
) {

    /**
     * Размер иконки в пикселах.
     */
    val iconSize = IconSize.S.getDimenPx(context)

    /**
     * Загружает значения стилей из аттрибутов.
     *
     * @param attrs Аттрибуты, из которых загружаются стили.
     * @param defStyleAttr Дефолтный аттрибут стиля.
     * @param defStyleRes Дефолтный ресурс стиля.
     */
    fun loadStyle(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        // Values resolve from attrs first, then the theme style named by defStyleAttr, then
        // defStyleRes.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ValueSelectionInputView,
            defStyleAttr,
            defStyleRes
        )

        with(property) {
            // A missing attribute leaves iconText unchanged, so the PropertyHolder default or an
            // earlier value survives.
            iconText =
                array.getString(R.styleable.ValueSelectionInputView_inputView_iconText)
                    ?.createString()
                    ?: iconText
            // The current value serves as the default, so an absent attribute keeps isIconVisible
            // as it was.
            isIconVisible =
                array.getBoolean(R.styleable.ValueSelectionInputView_inputView_isIconVisible, isIconVisible)
        }

        // Recycle only after both reads; the array must not be touched afterwards.
        array.recycle()
    }

    /**
     * Класс, содержащий стили для ValueSelectionInputView компонента.
     */
    internal data class PropertyHolder(
        var iconText: PlatformSbisString = PlatformSbisString.FontIcon(SabyIcon.Icon.menuAk),
        var isIconVisible: Boolean = true,
    )
}
