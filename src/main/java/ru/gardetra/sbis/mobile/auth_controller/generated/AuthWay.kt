package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Путь аутентификации, под который внешний мир может настраивать конфиг, чтобы скрывать
 * или блокировать нежелательные пути.
 */
@Keep
enum class AuthWay {
        /**
         * Восстановление как таковое
         */
        RESTORE,
        /**
         * Общие экраны восстановления типа SMS, QR, Login/pass
         */
        SHARED,
        /**
         * Смежный доступ
         */
        SIBLING,
        /**
         * Вход по телефону
         */
        PHONE,
        /**
         * Вход по логину и паролю
         */
        LOGIN_PASS,
        /**
         * Вход через QR/Online
         */
        QR_POLL,
        /**
         * WebView-аутентификация
         */
        SSO,
        /**
         * DEMO-аутентификация
         */
        DEMO,
        /**
         * Аутентификация через внешнего провайдера
         */
        EXTERNAL_PROVIDER,
        /**
         * External Token аутентификация (Вход через другое приложение)
         */
        EXTERNAL_TOKEN

}
