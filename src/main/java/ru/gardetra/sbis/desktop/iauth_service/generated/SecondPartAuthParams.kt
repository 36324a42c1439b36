package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры второго этапа входа. No caller reads a field of it.
 */
@Keep
class SecondPartAuthParams
