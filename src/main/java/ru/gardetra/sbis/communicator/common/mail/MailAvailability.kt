package ru.gardetra.sbis.communicator.common.mail

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Возвращает признак поддержки работы с почтой
 */
interface MailAvailability: Feature {

    /**
     * Возвращает true если почта поддерживается слоем логики и данных в приложении.
     */
    val hasMailInApp : Boolean
}
