package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры переключения аккаунта. No caller reads a field of it.
 */
@Keep
class SwitchAuthParams
