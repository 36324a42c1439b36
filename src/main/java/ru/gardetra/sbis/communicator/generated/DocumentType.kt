package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
/**
 * Тип документа.
 */
enum class DocumentType {
    /**
     * Документ.
     */
    DOCUMENT,

    /**
     * Письмо.
     */
    LETTER,

    /**
     * Документ диск.
     */
    DISK,

    /**
     * Прайс-лист.
     */
    TRADES,

    /**
     * Новость.
     */
    NEWS,

    /**
     * Социальная сеть новости.
     */
    SOCNET_NEWS,

    /**
     * Репост.
     */
    SOCNET_NEWS_REPOST,

    /**
     * Волна интересов.
     */
    WI,

    /**
     * Поручение.
     */
    ORDER,

    /**
     * Вебинар.
     */
    WEBINAR,

    /**
     * Собрание.
     */
    MEETING,

    /**
     * Задача.
     */
    TASK,

    /**
     * Групповые предпочтения.
     */
    GROUP_SUGGESTIONS,

    /**
     * Группа.
     */
    SOCNET_GROUP,

    /**
     * Тема обсуждения.
     */
    GROUP_DISCUSSION_TOPIC,

    /**
     * Вопрос обсуждения.
     */
    GROUP_DISCUSSION_QUESTION,

    /**
     * Неизвестный тип документа.
     */
    UNKNOWN,

    /**
     * Документ диск: папка.
     */
    DISK_FOLDER,

    /**
     * Штраф.
     */
    INFRACTION,

    /**
     * Профиль человека.
     */
    PERSON_PROFILE,

    /**
     * Точка продаж.
     */
    SALE_POINT,

    /**
     * Проект.
     */
    PROJECT,

    /**
     * Обращение.
     */
    COMPLAINT,

    /**
     * Контактное лицо.
     */
    CONTACT_PERSON
}
