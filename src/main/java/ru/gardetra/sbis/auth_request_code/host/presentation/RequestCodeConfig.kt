package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 *  Информация об аргументах добавления фрагмента с приглашением ввести код
 *
 *  @param title           ресурс получения строки с заголовком
 *  @param topLabel        ресурс получения строки с текстом над полем ввода адреса
 *  @param recipientHint   ресурс получения строки с хинтом поля ввода
 *  @param checkCodeInfo        ресурс получения строки над кнопками навигации по методам проверки
 *  @param checkCodeByPhone     имеет ли смысл обуение смене метода проверки на звонок, роли не играет на экране восстановления пароля
 *  @param recipient            контакт для проверки
 *  @param screen               экран для запроса кода
 *  @param socialList           список поставщиков аутентификации
 */
@Parcelize
data class RequestCodeConfig(
    @StringRes val title: Int,
    @StringRes val topLabel: Int,
    @StringRes val recipientHint: Int,
    @StringRes val checkCodeInfo: Int,
    val checkCodeByPhone: Boolean,
    val recipient: String,
    val screen: Screen,
    val socialList: List<SocialProvider> = emptyList(),
    val isRestored: Boolean = false
) : Parcelable {

    /**
     * True only on the CONTACT_CONFIRMATION screen. For example, checkCodeByPhone = true with any
     * other screen gives false, so the flag has no effect outside contact confirmation.
     */
    val withPhoneCheck: Boolean
        get() = checkCodeByPhone && screen == Screen.CONTACT_CONFIRMATION
}
