package ru.gardetra.sbis.meeting.data.vm.base

/**
 * Each value is an item view type id. Values must stay unique because fromValue returns the first
 * match. Declaration order does not follow value order: CARD_PARTICIPANTS_HEADER (1500) comes
 * before CARD_COMMON_INFO (1000).
 */
enum class ContentViewType(val value: Int) {
    /**
     * Не определен
     */
    UNDEFINED(0),

    /**
     * Низ
     */
    EMPTY_FOOTER(1),

    /**
     * Заголовок секции
     */
    SECTION_HEADER(200),

    /**
     * Заголовок секции, если в самом объекте уже есть заголовок
     */
    ADDED_HEADER(300),

    /**
     * Заголовок секции, если в самом объекте уже есть заголовок,
     *  в котором будет отображаться их количество
     */
    COUNTABLE_HEADER(400),

    /**
     * Карточка мероприятия: заголовок "Участники"
     */
    CARD_PARTICIPANTS_HEADER(1500),

    /**
     * Карточка мероприятия: общие сведения мероприятия:
     * - название, тип
     * - инициатор
     * - статус
     * - дата
     * - место
     * - описание
     * - дата создания, номер
     * - кнопки (изменить, отменить и т.д.)
     * + заголовок секции /
     */
    CARD_COMMON_INFO(1000),

    /**
     * Карточка мероприятия: общие сведения мероприятия:
     * - тема (название мероприятия)
     * - время НАЧАЛА
     * - место
     * - инициатор
     * - описание
     */
    CARD_GENERAL_INFO(1100),

    /**
     * Карточка мероприятия: коллаж из участников + строка с перечисление фио последних 3-ёх участников
     */
    CARD_PARTICIPANTS_COLLAGE(2000),

    /**
     * Карточка мероприятия: элемент списка участников встречи
     */
    CARD_PARTICIPANT_PERSON_ITEM(3000),

    /**
     * Карточка мероприятия: элемент Повестки
     */
    CARD_AGENDA_ITEM(4000),

    /**
     * Карточка мероприятия: плитка с результатом встречи
     */
    CARD_RESULT_ITEM(5000),

    /**
     * Карточка мероприятия: элемент Результаты обсуждения
     */
    CARD_AGENDA_RESULT_ITEM(5500),

    /**
     * Карточка мероприятия: элемент Задачи по встрече
     */
    CARD_TASK_ITEM(6000),

    /**
     * Карточка мероприятия: кнопки "Завершить встречу"/"Создать встречу"/"Оплатить"
     */
    CARD_BUTTON(9000),

    /**
     * Карточка мероприятия: элемент Приложения
     */
    CARD_ATTACHMENTS_ITEM(11000),

    /**
     * Карточка мероприятия: элемент Запись
     */
    CARD_RECORD_ITEM(12000),

    /**
     * Экран редактирования события: общие сведения мероприятия:
     * - тема (название мероприятия)
     * - время НАЧАЛА и КОНЦА
     * - место
     * - инициатор
     * - описание
     */
    EDIT_GENERAL_INFO(20000),

    /**
     * Экран редактирования события: Участник
     */
    EDIT_PARTICIPANT_PERSON_ITEM(22000),

    /**
     * Карточка веб-трансляции: общие сведения мероприятия:
     * - название вебинара
     * - время НАЧАЛА и КОНЦА
     * - место проведения вебинара (хит)
     * - инициатор
     * - описание
     * - текст-ссылка "Как работать с платформой"
     */
    WEBINAR_GENERAL_INFO(30000),

    /**
     * Карточка веб-трансляции: элемент "Спикер"
     */
    WEBINAR_SPEAKER_ITEM(31000),

    /**
     * Карточка веб-трансляции: элемент "Контакты с организатором"
     */
    WEBINAR_CONTACT_ITEM(34000),

    /**
     * Карточка веб-трансляции: элемент "Организатор"
     */
    WEBINAR_ORGANIZER_ITEM(35000),

    /**
     * Экран участников: элемент участника
     */
    PARTICIPANTS_LIST_ITEM(36000);

    companion object {
        /**
         * Linear scan over all entries. A value with no match yields UNDEFINED (0) instead of
         * throwing.
         */
        fun fromValue(value: Int): ContentViewType {
            return values().firstOrNull { it.value == value } ?: UNDEFINED
        }
    }
}
