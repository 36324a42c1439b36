package ru.gardetra.sbis.verification_decl.auth.auth_device

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана списка устройств, с которых выполнен вход.
 */
interface AuthDevicesListFragmentProvider : Feature {

    /** Создать экран списка устройств. */
    fun getListFragment(): Fragment
}
