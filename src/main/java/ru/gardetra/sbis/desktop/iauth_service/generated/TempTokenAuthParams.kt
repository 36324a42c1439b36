package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры входа по временному токену. No caller reads a field of it.
 */
@Keep
class TempTokenAuthParams
