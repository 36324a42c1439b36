/*
 * Converts between the sealed mode config and the deprecated enum mode in both directions; Graphic
 * settings are dropped when converting to the enum, so a round trip may not preserve them.
 */
@file:JvmName("SbisTopNavigationModeConfigKt")

package ru.gardetra.sbis.design.topNavigation.api

/**
 * Конвертировать в [SbisTopNavigationMode].
 */
fun SbisTopNavigationModeConfig.toLegacyMode(): SbisTopNavigationMode = when (this) {
    SbisTopNavigationModeConfig.Screen -> SbisTopNavigationMode.SCREEN
    SbisTopNavigationModeConfig.Popup -> SbisTopNavigationMode.POPUP
    is SbisTopNavigationModeConfig.Graphic -> SbisTopNavigationMode.GRAPHIC
}

/**
 * Конвертировать в [SbisTopNavigationModeConfig].
 */
fun SbisTopNavigationMode.toModeConfig(): SbisTopNavigationModeConfig = when (this) {
    SbisTopNavigationMode.SCREEN -> SbisTopNavigationModeConfig.Screen
    SbisTopNavigationMode.POPUP -> SbisTopNavigationModeConfig.Popup
    // Settings are passed explicitly as (true, true) rather than relying on the constructor
    // defaults that Graphic() uses.
    SbisTopNavigationMode.GRAPHIC -> SbisTopNavigationModeConfig.Graphic(SbisTopNavigationGraphicModeSettings(true, true))
}
