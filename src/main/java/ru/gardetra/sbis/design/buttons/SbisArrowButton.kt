/*
 * A round button that shows a narrow arrow glyph pointing left or right. The private constructor
 * applies the pale style, reads mode, background type and size from styled attributes, and then
 * sets the icon. Each later assignment to mode redraws the glyph through its setter. Programmatic
 * creation goes through the public constructor with the pale style's round-button defaults.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.arrow.SbisArrowButtonApi
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Круглая кнопка со стрелкой.
 */
class SbisArrowButton : SbisRoundButton, SbisArrowButtonApi {

    override var mode: HorizontalPosition = HorizontalPosition.LEFT
        set(value) {
            // The backing field is stored before updateIcon runs, because updateIcon reads mode to
            // pick the glyph.
            field = value
            updateIcon()
        }

    /**
     * A constructor that allows to create a button instance programmatically.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : this(
        context,
        attrs,
        paleButtonStyle.roundButtonStyle,
        paleButtonStyle.defaultRoundButtonStyle
    )

    private constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        val attrsRes = R.styleable.SbisArrowButton
        // The pale style is set before any attributes are read, so the values loaded below are
        // applied over it.
        style = paleButtonStyle
        controller.button.context.obtainStyledAttributes(attrs, attrsRes, defStyleAttr, defStyleRes).run {
            mode = loadEnum(
                R.styleable.SbisArrowButton_SbisArrowButton_mode,
                HorizontalPosition.LEFT, *HorizontalPosition.values()
            )

            type = loadBackgroundType()
            size = loadSize()

            updateIcon()
            // recycle returns the TypedArray to the system, so it must not be read after this
            // call.
            recycle()
        }
    }

    private fun TypedArray.loadBackgroundType(): SbisRoundButtonType {
        val index = R.styleable.SbisArrowButton_SbisArrowButton_type
        // Unresolved theme attribute references fall back to the default value
        val type = if (getType(index) != TypedValue.TYPE_ATTRIBUTE) getInteger(index, 0) else 0

        // A missing or unresolved attribute yields 0, which is treated the same as 1 (Filled); 2
        // gives Transparent, and any other integer throws IllegalStateException through error.
        return when (type) {
            0,
            1 -> SbisRoundButtonType.Filled
            2 -> SbisRoundButtonType.Transparent
            else -> error("Unexpected type $type")
        }
    }

    private fun TypedArray.loadSize(): SbisRoundButtonSize {
        val index = R.styleable.SbisArrowButton_SbisArrowButton_size
        // Unresolved theme attribute references fall back to the default value
        val type = if (getType(index) != TypedValue.TYPE_ATTRIBUTE) getInteger(index, 0) else 0

        // The size attribute uses the same mapping: 0 or 1 gives M, 2 gives L, and any other
        // integer throws.
        return when (type) {
            0,
            1 -> SbisRoundButtonSize.M
            2 -> SbisRoundButtonSize.L
            else -> error("Unexpected type $type")
        }
    }

    private fun updateIcon() {
        setIconChar(
            when (mode) {
                // Only LEFT shows the left arrow, and every other HorizontalPosition value shows
                // the right arrow.
                HorizontalPosition.LEFT -> SbisMobileIcon.Icon.smi_ArrowNarrowLeft.character
                else -> SbisMobileIcon.Icon.smi_ArrowNarrowRight.character
            }
        )
    }
}
