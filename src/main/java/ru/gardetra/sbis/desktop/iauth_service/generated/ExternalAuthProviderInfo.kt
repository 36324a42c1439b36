package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Сведения о внешнем провайдере входа.
 */
@Keep
class ExternalAuthProviderInfo(
    /**
     * Имя провайдера.
     */
    var name: String = "",
    /**
     * Доступен ли провайдер для регистрации.
     */
    var useForRegistration: Boolean = false
) {
    override fun toString(): String = "ExternalAuthProviderInfo{name=" + name +
            ",useForRegistration=" + useForRegistration +
            "}"
}
