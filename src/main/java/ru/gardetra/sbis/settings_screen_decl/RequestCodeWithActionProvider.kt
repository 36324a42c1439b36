package ru.gardetra.sbis.settings_screen_decl

/**
 * Поставщик действий по результатам активити и запроса разрешений.
 */
interface RequestCodeWithActionProvider {

    /** Действие по результату активити. */
    val requestCodeWithAction: RequestCodeWithAction? get() = null

    /** Действие по результату запроса разрешения. */
    val requestCodeWithPermissionAction: RequestCodeWithPermissionAction? get() = null
}
