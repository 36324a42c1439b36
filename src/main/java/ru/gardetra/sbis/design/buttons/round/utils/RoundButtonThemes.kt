/*
 * Maps an SbisButtonResourceStyle to a preset RoundButtonStyleBuilder for round buttons, and turns
 * the builder's colors into an SbisButtonCustomStyle. createPlatformStyleBuilder picks one private
 * configure function. Each of these starts from a fresh DEFAULT_ROUND_BUTTON builder and overrides
 * a few colors inside configure. The caller then calls build(). It fills every unset state color
 * from fallback chains and packs each normal/pressed/disabled triple through createList into an
 * SbisColorStateList ordered by COLOR_STATES. Calls share no state, because DEFAULT_ROUND_BUTTON
 * makes a new builder on every read.
 */
package ru.gardetra.sbis.design.buttons.round.utils

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.bonusButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.warningButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.infoButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.paleButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.brandButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.linkButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.labelButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColorButton
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.NavigationColor
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

/**
 * Коллекция тем для [RoundButton]
 *
 * @see RoundButton
 */
internal object RoundButtonThemes {

    /**
     * Mutable set of round button colors. Background, icon, border and progress are required
     * bases; every other field is an optional override that build() resolves with elvis chains. A
     * pressed color falls back to its variant's normal color and then to the base. Variant
     * disabled colors fall back to the plain disabled color and then to the base. For example,
     * with only background = A and backgroundDisabled = D set, backgroundColorContrast becomes A
     * normal, A pressed, D disabled. Setters return the same instance, so calls chain and the last
     * call for a field wins.
     */
    class RoundButtonStyleBuilder(
        private var background: SbisColor = SbisColor.TRANSPARENT,
        private var backgroundPressed: SbisColor? = null,
        private var backgroundDisabled: SbisColor? = null,
        private var backgroundContrast: SbisColor? = null,
        private var backgroundContrastPressed: SbisColor? = null,
        private var backgroundContrastDisabled: SbisColor? = null,
        private var backgroundTransparent: SbisColor? = null,
        private var backgroundTransparentPressed: SbisColor? = null,
        private var backgroundTransparentDisabled: SbisColor? = null,
        private var backgroundStartGradient: SbisColor? = null,
        private var backgroundEndGradient: SbisColor? = null,
        private var backgroundGradientDisabled: SbisColor? = null,
        private var icon: SbisColor = IconColor.DEFAULT,
        private var iconPressed: SbisColor? = null,
        private var iconDisabled: SbisColor? = null,
        private var iconContrast: SbisColor? = null,
        private var iconContrastPressed: SbisColor? = null,
        private var iconContrastDisabled: SbisColor? = null,
        private var iconTransparent: SbisColor? = null,
        private var iconTransparentPressed: SbisColor? = null,
        private var iconTransparentDisabled: SbisColor? = null,
        private var border: SbisColor = SbisColor.TRANSPARENT,
        private var borderPressed: SbisColor? = null,
        private var borderDisabled: SbisColor? = null,
        private var contrastBorder: SbisColor? = null,
        private var contrastBorderPressed: SbisColor? = null,
        private var contrastBorderDisabled: SbisColor? = null,
        private var progress: SbisColor = ProgressColor.DEFAULT,
        private var progressContrast: SbisColor? = null
    ) {

        /** @SelfDocumented */
        fun setBackground(color: SbisColor) = apply { background = color }

        /** @SelfDocumented */
        fun setBackgroundPressed(color: SbisColor) = apply { backgroundPressed = color }

        /** @SelfDocumented */
        fun setBackgroundDisabled(color: SbisColor) = apply { backgroundDisabled = color }

        /** @SelfDocumented */
        fun setBackgroundTransparent(color: SbisColor) = apply { backgroundTransparent = color }

        /** @SelfDocumented */
        fun setBackgroundTransparentPressed(color: SbisColor) =
            apply { backgroundTransparentPressed = color }

        /** @SelfDocumented */
        fun setBackgroundTransparentDisabled(color: SbisColor) =
            apply { backgroundTransparentDisabled = color }

        /** @SelfDocumented */
        fun setBackgroundStartGradient(color: SbisColor) = apply { backgroundStartGradient = color }

        /** @SelfDocumented */
        fun setBackgroundEndGradient(color: SbisColor) = apply { backgroundEndGradient = color }

        /** @SelfDocumented */
        fun setBackgroundGradientDisabled(color: SbisColor) =
            apply { backgroundGradientDisabled = color }

        /** @SelfDocumented */
        fun setIcon(color: SbisColor) = apply { icon = color }

        /** @SelfDocumented */
        fun setIconColorPressed(color: SbisColor) = apply { iconPressed = color }

        /** @SelfDocumented */
        fun setIconDisabled(color: SbisColor) = apply { iconDisabled = color }

        /** @SelfDocumented */
        fun setIconTransparent(color: SbisColor) = apply { iconTransparent = color }

        /** @SelfDocumented */
        fun setIconTransparentPressed(color: SbisColor) = apply { iconTransparentPressed = color }

        /** @SelfDocumented */
        fun setIconTransparentDisabled(color: SbisColor) = apply { iconTransparentDisabled = color }

        /** @SelfDocumented */
        fun setBorder(color: SbisColor) = apply { border = color }

        /** @SelfDocumented */
        fun setBorderPressed(color: SbisColor) = apply { borderPressed = color }

        /** @SelfDocumented */
        fun setBorderDisabled(color: SbisColor) = apply { borderDisabled = color }

        /** @SelfDocumented */
        fun setBackgroundContrast(color: SbisColor) = apply { backgroundContrast = color }

        /** @SelfDocumented */
        fun setBackgroundContrastPressed(color: SbisColor) =
            apply { backgroundContrastPressed = color }

        /** @SelfDocumented */
        fun setBackgroundContrastDisabled(color: SbisColor) =
            apply { backgroundContrastDisabled = color }

        /** @SelfDocumented */
        fun setIconContrast(color: SbisColor) = apply { iconContrast = color }

        /** @SelfDocumented */
        fun setIconContrastPressed(color: SbisColor) = apply { iconContrastPressed = color }

        /** @SelfDocumented */
        fun setIconContrastDisabled(color: SbisColor) = apply { iconContrastDisabled = color }

        /** @SelfDocumented */
        fun setContrastBorder(color: SbisColor) = apply { contrastBorder = color }

        /** @SelfDocumented */
        fun setContrastBorderPressed(color: SbisColor) = apply { contrastBorderPressed = color }

        /** @SelfDocumented */
        fun setContrastBorderDisabled(color: SbisColor) = apply { contrastBorderDisabled = color }

        /** @SelfDocumented */
        fun setProgress(color: SbisColor) = apply { progress = color }

        /** @SelfDocumented */
        fun setProgressContrast(color: SbisColor) = apply { progressContrast = color }

        /** @SelfDocumented */
        fun configure(configurator: RoundButtonStyleBuilder.() -> Unit) = apply(configurator)

        /** @SelfDocumented */
        @Suppress("ComplexMethod")
        fun build() = SbisButtonCustomStyle(
            backgroundColor = createList(
                background,
                backgroundPressed ?: background,
                backgroundDisabled ?: background
            ),
            backgroundColorContrast = createList(
                backgroundContrast ?: background,
                backgroundContrastPressed ?: backgroundContrast ?: background,
                backgroundContrastDisabled ?: backgroundDisabled ?: background
            ),
            backgroundColorTransparent = createList(
                backgroundTransparent ?: background,
                backgroundTransparentPressed ?: backgroundTransparent ?: background,
                backgroundTransparentDisabled ?: backgroundDisabled ?: background
            ),
            backgroundGradient = createList(
                backgroundStartGradient ?: background,
                backgroundEndGradient ?: backgroundStartGradient ?: background,
                backgroundGradientDisabled ?: backgroundDisabled ?: background
            ),
            borderColor = createList(
                border,
                borderPressed ?: border,
                borderDisabled ?: border
            ),
            borderColorContrast = createList(
                contrastBorder ?: border,
                contrastBorderPressed ?: contrastBorder ?: border,
                contrastBorderDisabled ?: borderDisabled ?: border
            ),
            progressColor = progress,
            progressColorContrast = progressContrast ?: progress,
            iconColor = createList(
                icon,
                iconPressed ?: icon,
                iconDisabled ?: icon
            ),
            iconColorContrast = createList(
                iconContrast ?: icon,
                iconContrastPressed ?: iconContrast ?: icon,
                iconContrastDisabled ?: iconDisabled ?: icon
            ),
            iconColorTransparent = createList(
                iconTransparent ?: icon,
                iconTransparentPressed ?: iconTransparent ?: icon,
                iconTransparentDisabled ?: iconDisabled ?: icon
            )
        )

        // Holds the starting builder that every configure function in this object extends,
        // reachable as RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.
        companion object {

            // This is a getter, not a stored value: each read constructs a new builder, so a
            // configure block that changes it for one style never affects another. Background
            // stays SbisColor.TRANSPARENT from the constructor, while the disabled background is
            // BackgroundColor.DEFAULT. The transparent background ends as SbisColor.TRANSPARENT,
            // because the later setter call overwrites IconColor.DEFAULT. The icon is
            // IconColor.CONTRAST and turns IconColor.READ_ONLY when disabled. The contrast border
            // is transparent except when disabled, where it is BorderColor.READ_ONLY.
            val DEFAULT_ROUND_BUTTON
                get() = RoundButtonStyleBuilder()
                    .setBorder(SbisColor.TRANSPARENT)
                    .setBackgroundDisabled(BackgroundColor.DEFAULT)
                    .setIcon(IconColor.CONTRAST)
                    .setIconDisabled(IconColor.READ_ONLY)
                    .setBackgroundTransparent(IconColor.DEFAULT)
                    .setContrastBorder(SbisColor.TRANSPARENT)
                    .setContrastBorderPressed(SbisColor.TRANSPARENT)
                    .setContrastBorderDisabled(BorderColor.READ_ONLY)
                    .setBackgroundTransparent(SbisColor.TRANSPARENT)
                    .setBackgroundTransparentPressed(SbisColor.TRANSPARENT)
                    .setBackgroundTransparentDisabled(BorderColor.READ_ONLY)
                    .setProgress(ProgressColor.DEFAULT)
                    .setProgressContrast(ProgressColor.CONTRAST)
        }
    }

    /**
     * Bonus does not call setIcon, so the plain icon stays IconColor.CONTRAST from the defaults
     * and only the transparent variant's icon takes the bonus tint.
     */
    private fun configureBonusStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            // also binds the style group to color so every setter below reads from the same
            // StyleColor entry; the value returned by also is discarded.
            StyleColor.BONUS.also { color ->
                setBackground(color.color)
                // The pressed background comes from a theme attribute, yet the contrast pressed
                // background still resolves to color.color, because backgroundContrast is unset
                // and build() falls back to background.
                setBackgroundPressed(SbisColor.Attr(R.attr.bonusActiveContrastBackgroundColor))
                setIconTransparent(color.iconColor)
                // Start and end use the same attribute, so the gradient list holds one color in
                // both its normal and pressed slots; its disabled slot falls back to
                // BackgroundColor.DEFAULT.
                setBackgroundStartGradient(SbisColor.Attr(R.attr.bonusActiveContrastBackgroundColor))
                setBackgroundEndGradient(SbisColor.Attr(R.attr.bonusActiveContrastBackgroundColor))
                // Contrast progress is IconColor.CONTRAST and plain progress is the primary
                // group's icon color; most styles below repeat this pair.
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * One OtherColor value fills the normal background, both gradient ends and the transparent
     * icon, so among background colors only the pressed one differs.
     */
    private fun configureBrandStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            OtherColor.BRAND.also { color ->
                setIconTransparent(color)
                setBackground(color)
                // Pressed comes from a theme attribute; the disabled background stays
                // BackgroundColor.DEFAULT from the defaults.
                setBackgroundPressed(SbisColor.Attr(R.attr.brandActiveColor))
                setBackgroundStartGradient(color)
                setBackgroundEndGradient(color)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * Worked example through build(): background is DANGER.color, pressed is activeColor and
     * disabled is BackgroundColor.DEFAULT. The contrast list resolves to DANGER.color,
     * DANGER.color and BackgroundColor.DEFAULT, because neither backgroundContrast nor
     * backgroundContrastPressed is set. The transparent icon is DANGER.iconColor in normal and
     * pressed states and IconColor.READ_ONLY when disabled.
     */
    private fun configureDangerStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            StyleColor.DANGER.also { color ->
                setIconTransparent(color.iconColor)
                setBackground(color.color)
                setBackgroundPressed(color.activeColor)
                setBackgroundStartGradient(color.color)
                // The gradient runs from color to activeColor, the same pair used for the normal
                // and pressed backgrounds.
                setBackgroundEndGradient(color.activeColor)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * Unlike the StyleColor-based styles, this one also sets the plain icon to IconColor.DEFAULT,
     * replacing IconColor.CONTRAST, so plain and transparent modes share one icon color.
     */
    private fun configureDefaultStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            IconColor.DEFAULT.also { color ->
                setIcon(color)
                setIconTransparent(color)
                // The state-list background comes from BackgroundColorButton, while the gradient
                // below takes its ends from BackgroundColor.
                setBackground(BackgroundColorButton.DEFAULT_CONTRAST)
                setBackgroundPressed(BackgroundColorButton.DEFAULT_ACTIVE)
                setBackgroundStartGradient(BackgroundColor.DEFAULT)
                setBackgroundEndGradient(BackgroundColor.CONTRAST)
                // Contrast progress reuses IconColor.DEFAULT instead of IconColor.CONTRAST,
                // matching the icon.
                setProgressContrast(color)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * Same shape as the danger style with the INFO group: normal, pressed, gradient start and
     * gradient end are color, activeColor, color, activeColor.
     */
    private fun configureInfoStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            StyleColor.INFO.also { color ->
                setIconTransparent(color.iconColor)
                setBackground(color.color)
                setBackgroundPressed(color.activeColor)
                setBackgroundStartGradient(color.color)
                setBackgroundEndGradient(color.activeColor)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * Only icon colors change. Background, borders and progress keep the DEFAULT_ROUND_BUTTON
     * values, so the fill is SbisColor.TRANSPARENT in normal and pressed states and
     * BackgroundColor.DEFAULT when disabled.
     */
    private fun configureLabelStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            IconColor.LABEL.also { color ->
                setIcon(color)
                setIconTransparent(color)
            }
        }

    /**
     * Same as the label style but with IconColor.LINK. The disabled icon stays IconColor.READ_ONLY
     * in both plain and transparent modes, since iconTransparentDisabled is unset and falls back
     * to iconDisabled.
     */
    private fun configureLinkStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            IconColor.LINK.also { color ->
                setIcon(color)
                setIconTransparent(color)
            }
        }

    /**
     * One navigation color fills the normal background, the pressed background and both gradient
     * slots, so pressing does not change the background. The icon stays IconColor.CONTRAST, and
     * the transparent icon falls back to it because iconTransparent is unset.
     */
    private fun configureNavigationStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            NavigationColor.BACKGROUND_BUTTON.also { color ->
                setBackground(color)
                setBackgroundPressed(color)
                setBackgroundStartGradient(color)
                setBackgroundEndGradient(color)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * Pale is the only style that changes borders. The plain icon is IconColor.DEFAULT, and the
     * transparent icon falls back to it.
     */
    private fun configurePaleStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            IconColor.DEFAULT.also { color ->
                setIcon(color)
                // The nested also keeps the icon color reachable as color while the background
                // group is bound to bgrColor; the contrast progress below uses the icon color.
                StyleColor.PALE.also { bgrColor ->
                    setBackground(bgrColor.color)
                    setBackgroundPressed(bgrColor.activeColor)
                    setBackgroundStartGradient(bgrColor.color)
                    setBackgroundEndGradient(bgrColor.color)
                    setProgressContrast(color)
                    setProgress(StyleColor.PRIMARY.iconColor)
                }
                // setBorder repeats the constructor value. With the two calls that follow,
                // borderColor becomes SbisColor.TRANSPARENT normal, BorderColor.PALE pressed and
                // BorderColor.READ_ONLY disabled.
                setBorder(SbisColor.TRANSPARENT)
                setBorderPressed(BorderColor.PALE)
                // The contrast border keeps SbisColor.TRANSPARENT normal and BorderColor.READ_ONLY
                // disabled from the defaults. Only its pressed slot changes, to
                // BorderColor.DEFAULT rather than PALE.
                setContrastBorderPressed(BorderColor.DEFAULT)
                setBorderDisabled(BorderColor.READ_ONLY)
            }
        }

    /**
     * The normal background comes from BackgroundColorButton.PRIMARY_CONTRAST, but the gradient
     * starts from color.color, so the plain and gradient fills can differ in the normal state.
     */
    private fun configurePrimaryStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            StyleColor.PRIMARY.also { color ->
                setIconTransparent(color.iconColor)
                setBackground(BackgroundColorButton.PRIMARY_CONTRAST)
                setBackgroundPressed(color.activeColor)
                setBackgroundStartGradient(color.color)
                setBackgroundEndGradient(color.activeColor)
                setProgressContrast(IconColor.CONTRAST)
                // Plain progress is the primary group's own icon color, the same value other
                // styles take through StyleColor.PRIMARY.iconColor.
                setProgress(color.iconColor)
            }
        }

    /**
     * Setter order inside the block does not matter here: the setters for pressed and normal
     * background write separate fields.
     */
    private fun configureSecondaryStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            StyleColor.SECONDARY.also { color ->
                setIconTransparent(color.iconColor)
                // Pressed uses the group's activeColor, while the normal background comes from
                // BackgroundColorButton.SECONDARY_CONTRAST rather than color.color.
                setBackgroundPressed(color.activeColor)
                setBackground(BackgroundColorButton.SECONDARY_CONTRAST)
                setBackgroundStartGradient(color.color)
                setBackgroundEndGradient(color.activeColor)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * Same shape as the danger style with the SUCCESS group, so the contrast pressed background
     * also resolves to color.color.
     */
    private fun configureSuccessStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            StyleColor.SUCCESS.also { color ->
                setIconTransparent(color.iconColor)
                setBackground(color.color)
                setBackgroundPressed(color.activeColor)
                setBackgroundStartGradient(color.color)
                setBackgroundEndGradient(color.activeColor)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    /**
     * The outer also binds IconColor.DEFAULT as defaultColor, so the inner block can reuse it for
     * contrast progress while color refers to the UNACCENTED group.
     */
    private fun configureUnaccentedStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            IconColor.DEFAULT.also { defaultColor ->
                setIcon(defaultColor)
                StyleColor.UNACCENTED.also { color ->
                    setIconTransparent(color.iconColor)
                    setBackground(color.color)
                    // The pressed background and the gradient end share one theme attribute, while
                    // the normal background and the gradient start share color.color.
                    setBackgroundPressed(SbisColor.Attr(R.attr.unaccentedActiveContrastBackgroundColor))
                    setBackgroundStartGradient(color.color)
                    setBackgroundEndGradient(SbisColor.Attr(R.attr.unaccentedActiveContrastBackgroundColor))
                    // Contrast progress is IconColor.DEFAULT, as in the default and pale styles,
                    // instead of IconColor.CONTRAST.
                    setProgressContrast(defaultColor)
                    setProgress(StyleColor.PRIMARY.iconColor)
                }
            }
        }

    /**
     * Same shape as the danger style with the WARNING group; the disabled background and disabled
     * icon come from the defaults.
     */
    private fun configureWarningStyle(): RoundButtonStyleBuilder =
        RoundButtonStyleBuilder.DEFAULT_ROUND_BUTTON.configure {
            StyleColor.WARNING.also { color ->
                setIconTransparent(color.iconColor)
                setBackground(color.color)
                setBackgroundPressed(color.activeColor)
                setBackgroundStartGradient(color.color)
                setBackgroundEndGradient(color.activeColor)
                setProgressContrast(IconColor.CONTRAST)
                setProgress(StyleColor.PRIMARY.iconColor)
            }
        }

    // Цвета передаются в порядке состояний COLOR_STATES: нажатое, недоступное, обычное
    private fun createList(color: SbisColor, pressed: SbisColor, disabled: SbisColor) =
        SbisColorStateList(COLOR_STATES, arrayOf(pressed, disabled, color))

    /**
     * @see SbisButtonStyle
     * @see SbisButtonCustomStyle
     * Производит конфигурацию стиля в зависимости от типа стилевого разрешения
     */
    fun createPlatformStyleBuilder(style: SbisButtonResourceStyle) =

        when (style) {
            // when compares style with each predefined resource style by equality and returns the
            // first match's builder without building it, so the caller must call build(). The
            // result type is nullable because of the else branch. Each call returns a new builder,
            // so the caller may adjust colors before building without affecting later calls.
            primaryButtonStyle -> configurePrimaryStyle()
            secondaryButtonStyle -> configureSecondaryStyle()
            successButtonStyle -> configureSuccessStyle()
            unaccentedButtonStyle -> configureUnaccentedStyle()
            bonusButtonStyle -> configureBonusStyle()
            dangerButtonStyle -> configureDangerStyle()
            warningButtonStyle -> configureWarningStyle()
            infoButtonStyle -> configureInfoStyle()
            defaultButtonStyle -> configureDefaultStyle()
            navigationButtonStyle -> configureNavigationStyle()
            paleButtonStyle -> configurePaleStyle()
            brandButtonStyle -> configureBrandStyle()
            linkButtonStyle -> configureLinkStyle()
            labelButtonStyle -> configureLabelStyle()
            // Для всех остальных сценариев вернется null
            else -> null
        }
}
