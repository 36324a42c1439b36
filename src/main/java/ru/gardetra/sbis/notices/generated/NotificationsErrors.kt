package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

/**
 * Описание ошибок сервиса уведомлений
 */
@Keep
enum class NotificationsErrors {

    /**
     * неопределенная проблема
     */
    UNDEFINED_ERROR,

    /**
     * ошибка загрузки уведомлений с контроллера
     */
    CLOUD_FETCH_ERROR,

    /**
     * ошибка удаления уведомлений с контроллера
     */
    CLOUD_DELETE_ERROR,

    /**
     * ошибка отметки как прочитанное на контроллере
     */
    CLOUD_READ_ERROR,

    /**
     * ошибка обновления параметров на контроллере
     */
    CLOUD_UPDATE_ERROR;
}
