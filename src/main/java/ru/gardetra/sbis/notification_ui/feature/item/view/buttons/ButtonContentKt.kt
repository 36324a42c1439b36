/*
 * Holds the three shared style presets that callers put into ButtonContent. primaryConfig and
 * secondaryConfig differ only in button and title style, and both set size S. linkConfig keeps the
 * default XS size, but uses a larger title and a transparent background. The constraint helpers
 * compare a button's style with linkConfig.buttonStyle to give link buttons smaller offsets, so
 * changing that style also changes their layout.
 */
@file:JvmName("ButtonContentKt")

package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Only titleSize and background fall back to the ButtonStyleConfig defaults (M and Default);
 * buttonSize is set to S.
 */
internal val primaryConfig =
    ButtonStyleConfig(
        buttonStyle = primaryButtonStyle,
        titleStyle = SbisButtonTitleStyle.primary,
        buttonSize = SbisButtonSize.S
    )

internal val secondaryConfig =
    ButtonStyleConfig(
        buttonStyle = secondaryButtonStyle,
        titleStyle = SbisButtonTitleStyle.secondary,
        buttonSize = SbisButtonSize.S
    )

/**
 * The title colour comes from theme attributes, with a separate pressed colour, so it follows the
 * current theme rather than a fixed value.
 */
internal val linkConfig = ButtonStyleConfig(
    buttonStyle = linkButtonStyle,
    titleStyle = SbisButtonTitleStyle.create(
        colors = ButtonSbisColorStateList(
            default = SbisColor.Attr(R.attr.secondaryColor),
            pressed = SbisColor.Attr(R.attr.secondaryActiveColor)
        ).toSbisColorStateList()
    ),
    titleSize = SbisButtonTitleSize.X2L,
    background = SbisButtonBackground.Transparent
)
