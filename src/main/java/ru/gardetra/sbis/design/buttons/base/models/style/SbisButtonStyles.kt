package ru.gardetra.sbis.design.buttons.base.models.style

import ru.gardetra.sbis.design.buttons.R

/** Стиль кнопки "primary". */
val primaryButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.primarySbisButtonTheme, R.style.SbisButtonDefaultPrimaryTheme,
    R.attr.primarySbisRoundButtonTheme, R.style.SbisRoundButtonDefaultPrimaryTheme,
    R.attr.primarySbisLinkButtonTheme, R.style.SbisLinkButtonDefaultPrimaryTheme
)

/** Стиль кнопки "secondary". */
val secondaryButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.secondarySbisButtonTheme, R.style.SbisButtonDefaultSecondaryTheme,
    R.attr.secondarySbisRoundButtonTheme, R.style.SbisRoundButtonDefaultSecondaryTheme,
    R.attr.secondarySbisLinkButtonTheme, R.style.SbisLinkButtonDefaultSecondaryTheme
)

/** Стиль кнопки "success". */
val successButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.successSbisButtonTheme, R.style.SbisButtonDefaultSuccessTheme,
    R.attr.successSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultSuccessTheme,
    R.attr.successSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultSuccessTheme
)

/** Стиль кнопки "danger". */
val dangerButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.dangerSbisButtonTheme, R.style.SbisButtonDefaultDangerTheme,
    R.attr.dangerSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultDangerTheme,
    R.attr.dangerSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultDangerTheme
)

/** Стиль кнопки "warning". */
val warningButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.warningSbisButtonTheme, R.style.SbisButtonDefaultWarningTheme,
    R.attr.warningSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultWarningTheme,
    R.attr.warningSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultWarningTheme
)

/** Стиль кнопки "info". */
val infoButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.infoSbisButtonTheme, R.style.SbisButtonDefaultInfoTheme,
    R.attr.infoSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultInfoTheme,
    R.attr.infoSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultInfoTheme
)

/** Стиль кнопки "unaccented". */
val unaccentedButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.unaccentedSbisButtonTheme, R.style.SbisButtonDefaultUnaccentedTheme,
    R.attr.unaccentedSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultUnaccentedTheme,
    R.attr.unaccentedSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultUnaccentedTheme
)

/** Стиль кнопки "default". */
val defaultButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.defaultSbisButtonTheme, R.style.SbisButtonDefaultDefaultTheme,
    R.attr.defaultSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultDefaultTheme,
    R.attr.defaultSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultDefaultTheme
)

/** Стиль кнопки "link". */
val linkButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.linkSbisButtonTheme, R.style.SbisButtonDefaultLinkTheme,
    R.attr.linkSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultLinkTheme,
    R.attr.linkSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultLinkTheme
)

/** Стиль кнопки "label". */
val labelButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.labelSbisButtonTheme, R.style.SbisButtonDefaultLabelTheme,
    R.attr.labelSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultLabelTheme,
    R.attr.labelSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultLabelTheme
)

/** Стиль кнопки "pale". */
val paleButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.paleSbisButtonTheme, R.style.SbisButtonDefaultPaleTheme,
    R.attr.paleSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultPaleTheme,
    R.attr.paleSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultPaleTheme
)

/** Стиль кнопки "brand". */
val brandButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.brandSbisButtonTheme, R.style.SbisButtonDefaultBrandTheme,
    R.attr.brandSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultBrandTheme,
    R.attr.brandSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultBrandTheme
)

/** Стиль кнопки "bonus". */
val bonusButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.bonusSbisButtonTheme, R.style.SbisButtonDefaultBonusTheme,
    R.attr.bonusSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultBonusTheme,
    R.attr.bonusSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultBonusTheme
)

/** Стиль кнопки "navigation". */
val navigationButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.navigationSbisButtonTheme, R.style.SbisButtonDefaultNavigationTheme,
    R.attr.navigationSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultNavigationTheme,
    R.attr.navigationSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultNavigationTheme
)

/** Стили кнопок платформы. */
internal val platformButtonStyles: List<SbisButtonResourceStyle>
    get() = listOf(primaryButtonStyle, secondaryButtonStyle, successButtonStyle, dangerButtonStyle, warningButtonStyle, infoButtonStyle, unaccentedButtonStyle, defaultButtonStyle, linkButtonStyle, labelButtonStyle, paleButtonStyle, brandButtonStyle, bonusButtonStyle, navigationButtonStyle)
