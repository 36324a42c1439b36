package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Исходные данные ошибки. No caller reads a field of it.
 */
@Keep
class RawExceptionData
