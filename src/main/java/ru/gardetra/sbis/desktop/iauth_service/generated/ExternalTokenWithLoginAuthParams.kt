package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа по внешнему токену с логином. No caller reads a field of it.
 */
@Keep
class ExternalTokenWithLoginAuthParams
