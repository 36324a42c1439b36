/*
 * Builds the navbar's default round icon buttons, styled one of two ways depending on
 * isOldToolbarDesign. The public SbisTopNavigationView extensions take currContext and
 * isOldToolbarDesign from the view and hand them to the internal overloads. Each overload first
 * builds an SbisButtonTextIcon, from either a PlatformSbisString or a SabyFontIcon, and then wraps
 * it in an SbisRoundButton. The same flag picks both the icon colour and the button style and
 * type, so each call gives a button whose icon and style match. Every call creates a new button;
 * only iconBtnDefaultStyle is shared between them.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Фабрика кнопок навбара.
 * Создаёт кнопки дефолтные со всех сторон.
 */
internal object ButtonsFactory {

    /**
     * Style used for new-design buttons. Its round-button default style comes from the
     * topNavigation module; the other entries are secondary themes from the buttons module.
     */
    val iconBtnDefaultStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
        buttonStyle = R.attr.secondarySbisButtonTheme,
        defaultButtonStyle = R.style.SbisButtonDefaultSecondaryTheme,
        roundButtonStyle = R.attr.secondarySbisRoundButtonTheme,
        defaultRoundButtonStyle = ru.gardetra.sbis.design.topNavigation.R.style.SbisTopNavigationIconButtonStyle,
        linkButtonStyle = R.attr.secondarySbisLinkButtonTheme,
        defaultLinkButtonStyle = R.style.SbisLinkButtonDefaultSecondaryTheme,
    )

    private fun createDefaultIconStyle(
        context: Context,
        isOldToolbarDesign: Boolean,
        customIconColor: SbisColor?
    ): SbisButtonIconStyle {
        // customIconColor takes precedence over the secondary icon colour when it is given.
        val color = customIconColor?.getColor(context) ?: StyleColor.SECONDARY.getIconColor(context)
        // For the old design, TextColor.DEFAULT is used and customIconColor is ignored;
        // ColorStateList.valueOf gives that one colour for every state.
        return SbisButtonIconStyle(
            ColorStateList.valueOf(
                if (isOldToolbarDesign) TextColor.DEFAULT.getValue(context) else color
            )
        )
    }

    private fun createDefaultRoundButton(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: SbisButtonTextIcon
    ): SbisRoundButton {
        return SbisRoundButton(context).apply {
            // Old design gives secondaryButtonStyle with a Transparent type; new design gives
            // iconBtnDefaultStyle with a Filled type; both get size S.
            style = if (isOldToolbarDesign) secondaryButtonStyle else iconBtnDefaultStyle
            this.icon = icon
            type = if (isOldToolbarDesign) SbisRoundButtonType.Transparent else SbisRoundButtonType.Filled
            size = SbisRoundButtonSize.S
        }
    }

    /**
     * Стандартная кнопка дизайна S
     */
    fun SbisTopNavigationView.createDefaultButton(
        icon: PlatformSbisString,
        customIconColor: SbisColor? = null,
    ): SbisRoundButton {
        // Takes context and design flag from the view, so the button matches that navbar's design.
        return createDefaultButton(currContext, isOldToolbarDesign, icon, customIconColor)
    }

    /**
     * Стандартная кнопка дизайна S
     */
    internal fun createDefaultButton(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: PlatformSbisString,
        customIconColor: SbisColor? = null
    ): SbisRoundButton {
        return createDefaultRoundButton(
            context = context,
            isOldToolbarDesign = isOldToolbarDesign,
            icon = createDefaultTextIcon(context, isOldToolbarDesign, icon, customIconColor),
        )
    }

    /**
     * Стандартная иконка кнопки
     */
    fun SbisTopNavigationView.createDefaultTextIcon(
        icon: PlatformSbisString,
    ): SbisButtonTextIcon {
        // This overload has no customIconColor parameter, so the icon gets the default colour for
        // the view's design.
        return createDefaultTextIcon(currContext, isOldToolbarDesign, icon)
    }

    private fun createDefaultTextIcon(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: PlatformSbisString,
        customIconColor: SbisColor? = null
    ): SbisButtonTextIcon {
        // The string is turned into a CharSequence here, once, using the given context.
        return SbisButtonTextIcon(
            icon = icon.getCharSequence(context),
            size = SbisButtonIconSize.X2L,
            style = createDefaultIconStyle(context, isOldToolbarDesign, customIconColor),
        )
    }

    /**
     * Стандартная кнопка дизайна S
     */
    fun SbisTopNavigationView.createDefaultButton(
        icon: SabyFontIcon,
        customIconColor: SbisColor? = null
    ): SbisRoundButton {
        return createDefaultButton(currContext, isOldToolbarDesign, icon, customIconColor)
    }

    /**
     * Стандартная иконка кнопки
     */
    fun SbisTopNavigationView.createDefaultTextIcon(
        icon: SabyFontIcon
    ): SbisButtonTextIcon {
        // As with the string variant, no custom colour can be passed here.
        return createDefaultTextIcon(currContext, isOldToolbarDesign, icon)
    }

    /**
     * Стандартная кнопка дизайна S
     */
    internal fun createDefaultButton(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: SabyFontIcon,
        customIconColor: SbisColor? = null
    ): SbisRoundButton {
        return createDefaultRoundButton(
            context = context,
            isOldToolbarDesign = isOldToolbarDesign,
            icon = createDefaultTextIcon(context, isOldToolbarDesign, icon, customIconColor)
        )
    }

    private fun createDefaultTextIcon(
        context: Context,
        isOldToolbarDesign: Boolean,
        icon: SabyFontIcon,
        customIconColor: SbisColor? = null
    ): SbisButtonTextIcon {
        // Unlike the string variant, the font icon is passed through as it is; both variants use
        // size X2L and the same colour rules.
        return SbisButtonTextIcon(
            icon = icon,
            size = SbisButtonIconSize.X2L,
            style = createDefaultIconStyle(context, isOldToolbarDesign, customIconColor),
        )
    }
}
