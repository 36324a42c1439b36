package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа через плагин. No caller reads a field of it.
 */
@Keep
class PluginAuthParams
