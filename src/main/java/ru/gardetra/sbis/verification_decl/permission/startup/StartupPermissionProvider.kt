package ru.gardetra.sbis.verification_decl.permission.startup

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик разрешений, которые запрашиваются при запуске главного экрана.
 */
interface StartupPermissionProvider : Feature {

    /** Разрешения Android. */
    fun getPermissions(): List<String>
}
