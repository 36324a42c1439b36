package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Сведения о приложении. No caller reads a field of it.
 */
@Keep
class AppInfo
