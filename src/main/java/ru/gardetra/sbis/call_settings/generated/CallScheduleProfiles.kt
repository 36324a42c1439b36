package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Информация о профилях
 */
@Keep
data class CallScheduleProfiles(
    /**
     * Информация о профиле для сотрудников
     */
    var employee: CallScheduleProfile? = null,

    /**
     * Информация о профиле для контактов
     */
    var contact: CallScheduleProfile? = null,

    /**
     * Информация о профиле для внешних
     */
    var external: CallScheduleProfile? = null
)
