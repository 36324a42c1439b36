package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Коды ошибок документов графика отпусков при их сохранении на сервере
 */
enum class ScheduleSyncErrorCode {
    /**
     * Нет ошибок
     */
    NONE,
    /**
     * Конфликт версии
     */
    CONFLICT_ERROR,
    /**
     * Ошибка на стороне сервера
     */
    SERVER_ERROR,
    /**
     * Другая ошибка
     */
    OTHER_ERROR,
    /**
     * Отсутствует подключение к сети Интернет
     */
    NETWORK_UNAVAILABLE,
    /**
     * Сервис недоступен для использования
     */
    SERVICE_BLOCKED,
    /*
     * Недостаточно прав для работы с документом
     */
    NOT_ENOUGH_RIGHTS
}
