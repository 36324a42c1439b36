/*
 * Defines the logo's icon color and text styles; being sealed, its implementations must share this
 * package and module.
 */
package ru.gardetra.sbis.design.logo.utils.style

sealed interface SbisLogoStyleData {
    /** @SelfDocumented */
    val iconColor: Int

    /** @SelfDocumented */
    val singleNameTextStyle: LogoTextStyle

    /** @SelfDocumented */
    val brandNameTextStyle: LogoTextStyle

    /** @SelfDocumented */
    val appNameTextStyle: LogoTextStyle
}
