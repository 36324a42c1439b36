package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обработчик запросов на подтверждение входа с другого устройства.
 */
interface AuthAccessDispatcher : Feature {

    /** Подтвердить вход по запросу [resourceId]. */
    fun confirmLogin(resourceId: String): AuthAccessResult

    /** Отклонить вход по запросу [resourceId]. */
    fun rejectLogin(resourceId: String): AuthAccessResult
}
