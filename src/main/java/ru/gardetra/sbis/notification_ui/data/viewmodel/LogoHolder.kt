package ru.gardetra.sbis.notification_ui.data.viewmodel

/**
 * Держатель иконки, дополнительно имеющий ссылку на логотип
 */
interface LogoHolder : IconHolder {
    /**
     * mapIcon sets this only when no font icon ended up in icon, so the font icon takes
     * precedence.
     */
    var iconUrl : String?
}
