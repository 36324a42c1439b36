package ru.gardetra.sbis.verification_decl.auth.auth_device

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана устройств, с которых выполнен вход.
 */
interface AuthDevicesFragmentProvider : Feature
