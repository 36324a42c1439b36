package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class SigningStage {

    /**
     * Этап, когда пользователя ждет анимация загрузки
     */
    RESERVED,

    /**
     * Этап регистрации
     */
    REGISTRATION,

    /**
     * Этап ожидания подписания сертификата в шлюзе
     */
    WAITING,

    /**
     * Этап готовности результатов подписания
     */
    RESULT_READY,

    /**
     * Финальный этап - процесс выпуска сертификата в УЦ окончен
     */
    STOPPED;
}
