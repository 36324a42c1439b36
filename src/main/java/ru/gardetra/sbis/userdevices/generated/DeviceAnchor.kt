package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Якорь страницы списка устройств. No caller reads a field of it.
 */
@Keep
class DeviceAnchor
