package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Данные для старта аутентификации.
 * Если известен логин, который нужно попытаться авторизовать без пароля, передайте его в login.
 */
@Keep
data class AuthStart(
        /**
         * Данные первичного состояния для лоигн-пасс экрана.
         */
        var lpInputState: LoginPassInputState,
        /**
         * Данные для лонг-пуул аутентификации.
         */
        var qrPollRef: String?,
        /**
         * Данные об установке principal'а.
         */
        var ssoInfo: SsoInfo,
        /**
         * Демо-языки связанные с текущим.
         */
        var demoLanguages: ArrayList<Lang>?,
        /**
         * Логин является телефоном. Флаг для показа-скрытия всех элементов, завязанных на телефон.
         */
        var isLoginValidPhone: Boolean,
        /**
         * Показывать ли кнопку "назад".
         */
        var isShowBackButton: Boolean = false,
        /**
         * Предустановленный логин, для которого нужно попытаться авторизоваться.
         */
        var login: String? = null
        )
