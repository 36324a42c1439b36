package ru.gardetra.sbis.login.auth_devices.devices.contract

import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesFragmentProvider

/**
 * Реализация поставщика экрана устройств, с которых выполнен вход.
 */
internal class SecurityFeatureImpl : AuthDevicesFragmentProvider
