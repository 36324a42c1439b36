package ru.gardetra.sbis.desktop.iauth_service.generated

import java.util.Date

/**
 * Данные поставщика аутентификации.
 */
class SsoProviderInfo(
    /**
     * Наименование поставщика.
     */
    var name: String? = null,
    /**
     * Url поставщика.
     */
    var url: String? = null,
    /**
     * Идентификационный номер приложения на стороннем сервисе.
     */
    var extApplicationId: String? = null,
    /**
     * Переопределенное изображение.
     */
    var img: String? = null,
    /**
     * Текст подсказки.
     */
    var toolTip: String? = null,
    /**
     * Использовать библиотеку MSAL(true) для аутентификации или ADAL(false).
     */
    var msalSupport: Boolean? = null,
    /**
     * Последнее использование поставщика.
     */
    var lastUsage: Date? = null,
    /**
     * Теги для поиска учеток.
     */
    var searchTags: String? = null
) {
    /**
     * Every field is nullable and defaults to null, so unset values print as "null". Separators
     * are bare commas, unlike the ", " used by the exception classes. lastUsage prints through
     * Date.toString() in the default time zone.
     */
    override fun toString(): String = "SsoProviderInfo{name=" + name +
            ",url=" + url +
            ",extApplicationId=" + extApplicationId +
            ",img=" + img +
            ",toolTip=" + toolTip +
            ",msalSupport=" + msalSupport +
            ",lastUsage=" + lastUsage +
            ",searchTags=" + searchTags +
            "}"
}
