package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Сведения о внешнем провайдере входа. No caller reads a field of it.
 */
@Keep
class ExternalAuthProviderInfo
