package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * @SelfDocumented
 *
 * Тип служебного сообщения
 */
@Keep
enum class ServiceType {
    /**
     * @SelfDocumented
     * Не служебное сообщение
     */
    NOT_SERVICE,

    /**
     * @SelfDocumented
     * Запрос на подписание документа
     */
    SIGNING_REQUEST,

    /**
     * @SelfDocumented
     * Документ подписан
     */
    SIGNED,

    /**
     * @SelfDocumented
     * Документ отклонен
     */
    NOT_SIGNED,

    /**
     * @SelfDocumented
     * Приглашение к участию в диалоге
     */
    DIALOG_INVITE,

    /**
     * @SelfDocumented
     * Предоставлен доступ к документу
     */
    DOCUMENT_ACCESS,

    /**
     * @SelfDocumented
     * В чат добавлены участники
     */
    ADDED_CHAT_PARTICIPANTS,

    /**
     * @SelfDocumented
     * Из чата удалены участники
     */
    REMOVED_CHAT_PARTICIPANTS,

    /**
     * @SelfDocumented
     * В чат добавлены администраторы
     */
    ADDED_CHAT_ADMINS,

    /**
     * @SelfDocumented
     * Из чата удалены администраторы
     */
    REMOVED_CHAT_ADMINS,

    /**
     * @SelfDocumented
     * Чат был создан
     */
    CHAT_CREATED,

    /**
     * @SelfDocumented
     * Чат закрыт
     */
    CHAT_CLOSED,

    /**
     * @SelfDocumented
     * Чат был запущен повторно
     */
    CHAT_RESTORED,

    /**
     * @SelfDocumented
     * Изменение типа чата
     */
    CHAT_SUBTYPE_CHANGED,

    /**
     * @SelfDocumented
     * Приглашение в мой круг
     */
    MY_CIRCLES_INVITE,

    /**
     * @SelfDocumented
     * Начата линия консультаций
     */
    CONSULTATION_STARTED,

    /**
     * @SelfDocumented
     * Оператор приглашен во время линии консультаций
     */
    CONSULTATION_ADD_OPERATOR,

    /**
     * @SelfDocumented
     * Линия консультаций закрыта
     */
    CONSULTATION_CLOSED,

    /**
     * @SelfDocumented
     * Линия консультаций запущена повторно
     */
    CONSULTATION_REOPEN,

    /**
     * @SelfDocumented
     * Запрошены контактные данные
     */
    CONSULTATION_REQUEST_CONTACTS,

    /**
     * @SelfDocumented
     * Опросник
     */
    POLL,

    /**
     * @SelfDocumented
     * Изменение настроечного параметра
     */
    NOTIFY_SETTINGS_CHANGE,

    /**
     * @SelfDocumented
     * Изменение темы диалога
     */
    THEME_TITLE_CHANGE,

    /**
     * @SelfDocumented
     * Запрос доступа к файлу
     */
    FILE_ACCESS_REQUEST,

    /**
     * @SelfDocumented
     * Предоставлен доступ к файлу
     */
    FILE_VIEW_ACCESS_GRANTED,

    /**
     * @SelfDocumented
     * Предоставлен доступ к файлу (изменение)
     */
    FILE_CHANGE_ACCESS_GRANTED,

    /**
     * @SelfDocumented
     * Предоставлен доступ к файлу
     */
    FILE_CHANGE_PLUS_ACCESS_GRANTED,

    /**
     * @SelfDocumented
     * Отказано в доступе к файлу
     */
    FILE_ACCESS_REQUEST_REJECTED,

    /**
     * @SelfDocumented
     * Звуковое сообщение
     */
    AUDIO_MESSAGE,

    /**
     * @SelfDocumented
     * Видеосообщение
     */
    VIDEO_MESSAGE,

    /**
     * @SelfDocumented
     * Создание чата из задачи. Связали
     */
    TASK_LINKED,

    /**
     * @SelfDocumented
     * Создание чата из задачи. добавили
     */
    TASK_APPENDED,

    /**
     * @SelfDocumented
     * Добавлен новый участник диалога
     */
    NEW_DIALOG_MEMBER,

    /**
     * @SelfDocumented
     * Начало консультации с crm
     */
    CRM_CONSULTATION_START,

    /**
     * @SelfDocumented
     * Исходящий запрос на отзыв о консультации от своего клиента
     */
    CONSULTATION_RATE_REQUEST,

    /**
     * @SelfDocumented
     * Входящий запрос на отзыв о консультации от менеджера
     */
    CONSULATION_RATE,

    /**
     * @SelfDocumented
     * Тред запущен(зарелизен)
     */
    THREAD_STARTED,

    /**
     * @SelfDocumented
     * Сообщение чатбота
     */
    CHATBOT_MESSAGE,

    /**
     * @SelfDocumented
     * Статус того, что показывать в треде кнопку назад
     */
    THREAD_CREATED_BACK_BUTTON,

    /**
     * @SelfDocumented
     * Подключился чатер/клиент к линии консультации
     */
    NEW_CHATER_CONSULTATION,

    /**
     * @SelfDocumented
     * Линия консультации ушла на бота
     */
    CONSULTATION_TAIL,

    /**
     * @SelfDocumented
     * Пин сообщения
     */
    PIN_MESSAGE,

    /**
     * @SelfDocumented
     * Отпин сообщения
     */
    UNPIN_MESSAGE,

    /**
     * @SelfDocumented
     * В чате появилось или закончилось действие для проверки
     */
    CHAT_FOR_REVIEW,

    /**
     * @SelfDocumented
     * Приглашение к участию в теме
     */
    THEME_INVITE_REQUEST,

    /**
     * @SelfDocumented
     * Прочее служебное сообщение
     */
    OTHER_SERVICE_MESSAGE,
}
