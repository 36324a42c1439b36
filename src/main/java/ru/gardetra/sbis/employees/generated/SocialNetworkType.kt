package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Вид социальной сети, указанной при заполнении анкетных данных сотрудника.
 */
@Keep
@SuppressWarnings("ALL")
enum class SocialNetworkType {
    /**
     * Другая сеть.
     */
    OTHER,
    /**
     * "В контакте".
     */
    VK,
    /**
     * Facebook.
     */
    FACEBOOK,
    /**
     * Google Plus.
     */
    GOOGLE,
    /**
     * Яндекс Ресурс.
     */
    YANDEX,
    /**
     * "Одноклассники".
     */
    OK,
    /**
     * Почта @mail/miibox.
     */
    MAIL,
    /**
     * Gosuslugi.
     */
    ESIA,
    /**
     * Apple ID.
     */
    APPLE_ID
}
