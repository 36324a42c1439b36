package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Устройство сессии. No caller reads a field of it.
 */
@Keep
class SessionDevice
