package ru.gardetra.sbis.reporting.eo_service_controller

/**
 * Репозиторий сервиса экосистемы.
 */
interface EoServiceRepository {

    /** Работает ли пользователь в режиме одной организации. */
    fun isSingleOrgMode(): Boolean

    /** Есть ли у пользователя доступ к добавлению подписки. */
    fun haveAccessAddSubscription(): Boolean
}
