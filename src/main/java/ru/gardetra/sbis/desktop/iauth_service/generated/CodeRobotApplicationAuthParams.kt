package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа приложения-робота по коду. No caller reads a field of it.
 */
@Keep
class CodeRobotApplicationAuthParams
