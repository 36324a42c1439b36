package ru.gardetra.sbis.design.topNavigation.api

/**
 * Режим работы шапки
 */
sealed interface SbisTopNavigationModeConfig {

    /**
     * Режим для отображения аватара и блока регистрации на экране шапки.
     */
    data object Screen : SbisTopNavigationModeConfig

    /**
     * Режим для отображения аватара и блока регистрации в popup.
     */
    data object Popup : SbisTopNavigationModeConfig

    /**
     * Режим для отображения графической шапки.
     *
     * @property settings Настройки графического режима.
     */
    data class Graphic(
        val settings: SbisTopNavigationGraphicModeSettings = SbisTopNavigationGraphicModeSettings()
    ) : SbisTopNavigationModeConfig
}
