package ru.gardetra.sbis.design.topNavigation.api

/**
 * Режим работы шапки
 */
@Deprecated(message = "Используй SbisTopNavigationModeConfig", replaceWith = ReplaceWith("SbisTopNavigationModeConfig"))
enum class SbisTopNavigationMode {

    /**
     * Режим для отображения аватара и блока регистрации на экране шапки.
     */
    SCREEN,

    /**
     * Режим для отображения аватара и блока регистрации в popup.
     */
    POPUP,

    /**
     * Режим для отображения графической шапки.
     */
    GRAPHIC
}
